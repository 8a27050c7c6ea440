package com.pelritro.duofuguoyuan.remote.model;

import com.android.base.net.BaseResponse;

/**
 * A whole answer whose data is a text.
 */
public class VmResultString extends BaseResponse<String> {
}
