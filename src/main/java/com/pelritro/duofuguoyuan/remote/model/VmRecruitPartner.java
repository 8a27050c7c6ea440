package com.pelritro.duofuguoyuan.remote.model;

import java.util.List;

/**
 * The partner recruit tasks.
 */
public class VmRecruitPartner {

    public List<Task> list;

    /**
     * A task; its id is what getCooperInviteReward sends.
     */
    public static class Task {

        public int id;
        public int invited;
        public int target;
        public double reward;
    }
}
