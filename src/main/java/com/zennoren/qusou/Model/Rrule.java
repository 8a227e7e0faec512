/*
 * Describes a repetition rule that LineService.reMakeRRule posts to the server. It carries an
 * interval, a rule type string and optional lists of weekday and month-day numbers.
 */
package com.zennoren.qusou.Model;

import java.util.List;

public class Rrule {

    /**
     * Defaults to 1, so a rule built without calling setInterval sends 1 rather than 0.
     */
    private int interval = 1;
    private ValidationsEntity validations;
    private String rule_type;

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setValidations(ValidationsEntity validations) {
        this.validations = validations;
    }

    public void setRule_type(String rule_type) {
        this.rule_type = rule_type;
    }

    public int getInterval() {
        return interval;
    }

    public ValidationsEntity getValidations() {
        return validations;
    }

    public String getRule_type() {
        return rule_type;
    }

    /**
     * Either list stays null when its setter is never called, and its contents are sent as given
     * with no range check.
     */
    public static class ValidationsEntity {
        private List<Integer> day;
        private List<Integer> day_of_month;

        public void setDay(List<Integer> day) {
            this.day = day;
        }

        public void setDay_of_month(List<Integer> day_of_month) {
            this.day_of_month = day_of_month;
        }

        public List<Integer> getDay() {
            return day;
        }

        public List<Integer> getDay_of_month() {
            return day_of_month;
        }
    }
}
