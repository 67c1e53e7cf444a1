/*
 * Holds one parsed page of evaluations: code and msg as the answer gave them, and datas with one
 * DatasBean per evaluation. The fields are public and have no setters, so the getters only read
 * back what was filled in.
 */
package com.dorvotro.boshengstore.bean;

import java.util.List;

/**
 * One page of a product's evaluations (api/Evaluation/List).
 */
public class EvalutionBean {

    public int code;
    public String msg;
    public List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {
        public String evaluationUser;
        public String evaluationAvatar;
        /**
         * evaluationLevel is a plain int with no range check, and it reads 0 when the data leaves
         * it out.
         */
        public int evaluationLevel;
        public String evaluations;
        public String createTime;

        public String getEvaluationUser() {
            return evaluationUser;
        }

        public String getEvaluationAvatar() {
            return evaluationAvatar;
        }

        public int getEvaluationLevel() {
            return evaluationLevel;
        }

        public String getEvaluations() {
            return evaluations;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
