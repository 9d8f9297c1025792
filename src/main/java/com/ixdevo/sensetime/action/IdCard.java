/*
 * Carries the result of an identity card recognition as a plain serializable record. It holds
 * which side was read, the text fields read from it, the birth date both whole and split into
 * year, month and day, the validity period, and the paths to the front and back images. Values
 * reach it only through setters and leave through getters; no setter checks, parses or derives
 * another field, so callers fill each related field themselves. toString joins all fields into one
 * line for logging.
 */
package com.ixdevo.sensetime.action;

/**
 * IdCard
 */
public final class IdCard {

    /**
     * Response object
     */
    public static class Resp extends BaseResp {

        private static final String BIRTHDAY_DELIMITER = "-";
        /**
         * 识别到的有效截止时间
         */
        private String validEnd;
        /**
         * 两面中的哪一面
         */
        private int side;
        /**
         * 识别到的姓名
         */
        private String name;
        /**
         * 识别到的性别
         */
        private String gender;
        /**
         * 识别到的民族
         */
        private String nation;
        /**
         * 识别到的身份证号码
         */
        private String number;
        /**
         * 识别到的住址
         */
        private String address;
        /**
         * 识别到的签发机关
         */
        private String authority;
        /**
         * 识别到的有效期限
         */
        private String timeLimit;
        /**
         * 证件号码
         */
        private String idcardNo;
        /**
         * 出生日期
         */
        private String birthDay;
        /**
         * 有效期开始时间
         */
        private String validBegin;
        /**
         * 证件正面图片地址
         */
        private String frontImagePath;
        /**
         * 证件反面图片地址
         */
        private String backImagePath;
        /**
         * 出生日期中的 年
         */
        private String birthdayYear;
        /**
         * 出生日期中的 月
         */
        private String birthdayMonth;
        /**
         * 出生日期中的 日
         */
        private String birthdayDay;

        public String getAddress() {
            return address;
        }

        public String getAuthority() {
            return authority;
        }

        public String getBackImagePath() {
            return backImagePath;
        }

        /**
         * birthDay and the three split birthday fields are stored separately, and setting one
         * never updates the others, so a caller that fills only birthDay gets null from
         * getBirthdayYear, getBirthdayMonth and getBirthdayDay.
         */
        public String getBirthDay() {
            return birthDay;
        }

        public String getBirthdayDay() {
            return birthdayDay;
        }

        public String getBirthdayMonth() {
            return birthdayMonth;
        }

        public String getBirthdayYear() {
            return birthdayYear;
        }

        public String getFrontImagePath() {
            return frontImagePath;
        }

        public String getGender() {
            return gender;
        }

        /**
         * idcardNo and number are two independent fields; neither getter falls back to the other
         * when it is null.
         */
        public String getIdcardNo() {
            return idcardNo;
        }

        public String getName() {
            return name;
        }

        public String getNation() {
            return nation;
        }

        public String getNumber() {
            return number;
        }

        /**
         * side is an int that starts at 0; only 1 and 2 have a meaning below, so a response whose
         * side was never set is neither front nor back.
         */
        public int getSide() {
            return side;
        }

        public String getTimeLimit() {
            return timeLimit;
        }

        /**
         * validBegin and validEnd are kept apart from timeLimit; nothing here splits timeLimit
         * into the two dates or joins them back.
         */
        public String getValidBegin() {
            return validBegin;
        }

        public String getValidEnd() {
            return validEnd;
        }

        /**
         * True only when side equals 2; with side 1 or the default 0 this returns false.
         */
        public boolean isBackSide() {
            return 2 == getSide();
        }

        /**
         * True only when side equals 1, the counterpart of isBackSide; the two can never both be
         * true.
         */
        public boolean isFrontSide() {
            return 1 == getSide();
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAuthority(String authority) {
            this.authority = authority;
        }

        public void setBackImagePath(String backImagePath) {
            this.backImagePath = backImagePath;
        }

        /**
         * Stores the date text as given; it is not split on BIRTHDAY_DELIMITER or any other
         * character here.
         */
        public void setBirthDay(String birthDay) {
            this.birthDay = birthDay;
        }

        public void setBirthdayDay(String birthdayDay) {
            this.birthdayDay = birthdayDay;
        }

        public void setBirthdayMonth(String birthdayMonth) {
            this.birthdayMonth = birthdayMonth;
        }

        public void setBirthdayYear(String birthdayYear) {
            this.birthdayYear = birthdayYear;
        }

        public void setFrontImagePath(String frontImagePath) {
            this.frontImagePath = frontImagePath;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setIdcardNo(String idcardNo) {
            this.idcardNo = idcardNo;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNation(String nation) {
            this.nation = nation;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        /**
         * Accepts any int; values other than 1 and 2 make both side checks return false.
         */
        public void setSide(int side) {
            this.side = side;
        }

        public void setTimeLimit(String timeLimit) {
            this.timeLimit = timeLimit;
        }

        public void setValidBegin(String validBegin) {
            this.validBegin = validBegin;
        }

        public void setValidEnd(String validEnd) {
            this.validEnd = validEnd;
        }

        @Override
        public String toString() {
            // Puts side without quotes and every text field in single quotes, so a null field
            // prints as 'null'; personal data such as name, number and address all appear in the
            // output.
            return "Resp{" +
                    "side=" + side +
                    ", name='" + name + '\'' +
                    ", gender='" + gender + '\'' +
                    ", nation='" + nation + '\'' +
                    ", birthdayYear='" + birthdayYear + '\'' +
                    ", birthdayMonth='" + birthdayMonth + '\'' +
                    ", birthdayDay='" + birthdayDay + '\'' +
                    ", address='" + address + '\'' +
                    ", number='" + number + '\'' +
                    ", authority='" + authority + '\'' +
                    ", timeLimit='" + timeLimit + '\'' +
                    ", idcardNo='" + idcardNo + '\'' +
                    ", birthDay='" + birthDay + '\'' +
                    ", validBegin='" + validBegin + '\'' +
                    ", validEnd='" + validEnd + '\'' +
                    ", frontImagePath='" + frontImagePath + '\'' +
                    ", backImagePath='" + backImagePath + '\'' +
                    '}';
        }
    }

}
