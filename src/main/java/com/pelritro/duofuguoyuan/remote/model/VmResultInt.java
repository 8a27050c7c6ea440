package com.pelritro.duofuguoyuan.remote.model;

import com.android.base.net.BaseResponse;

/**
 * A whole answer whose data is a number, such as the water or gold won.
 */
public class VmResultInt extends BaseResponse<Integer> {
}
