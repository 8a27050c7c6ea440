package com.pelritro.duofuguoyuan.remote.model;

import com.android.base.net.BaseResponse;

/**
 * The whole answer to a finished daily task; its data is the reward.
 */
public class VmDailyTask extends BaseResponse<Integer> {
}
