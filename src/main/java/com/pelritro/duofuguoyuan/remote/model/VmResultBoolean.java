package com.pelritro.duofuguoyuan.remote.model;

import com.android.base.net.BaseResponse;

/**
 * A whole answer whose data is a yes or no.
 */
public class VmResultBoolean extends BaseResponse<Boolean> {
}
