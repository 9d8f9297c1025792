/*
 * Maps certificate type codes to four form labels and tests a code against ID_CARD.
 */
package com.ixdevo.shouyintongagent.jinjian.bean;

public class CertificateType {
    public static final int ID_CARD = 1;
    public static final int HK_MC_PASS = 2;
    public static final int TW_ID_CARD = 3;
    public static final int HK_ID_CARD = 4;
    public static final int MC_ID_CARD = 5;
    public static final int PASSPORT = 6;
    public static final int STREET_MERCHANT = 7;
    /**
     * The codes run 1 to 7 and then 9. Because 8 has no case, getCredentialStr treats it like an
     * ID card.
     */
    public static final int OTHER_CREDENTIAL = 9;

    /**
     * Returns a new four-element array ordered as number label, name label, validity label and
     * document name; for example, PASSPORT (6) gives the passport set. Any code without a case,
     * such as 0 or 8, falls through to the same labels as ID_CARD, so the result is never null.
     */
    public static String[] getCredentialStr(int type) {

        switch (type) {
            case CertificateType.HK_MC_PASS:
                return new String[]{"港澳通行证号", "港澳通行证姓名", "港澳通行证有效期", "港澳通行证"};
            case CertificateType.TW_ID_CARD:
                return new String[]{"台湾身份证号", "台湾身份证姓名", "台湾身份证有效期", "台湾身份证"};
            case CertificateType.HK_ID_CARD:
                return new String[]{"HK身份证号", "HK身份证姓名", "HK身份证有效期", "HK身份证"};
            case CertificateType.MC_ID_CARD:
                return new String[]{"MC身份证号", "MC身份证姓名", "MC身份证有效期", "MC身份证"};
            case CertificateType.PASSPORT:
                return new String[]{"护照号", "护照姓名", "护照有效期", "护照"};
            case CertificateType.STREET_MERCHANT:
                return new String[]{"居住证号", "居住证姓名", "居住证有效期", "居住证"};
            case CertificateType.OTHER_CREDENTIAL:
                return new String[]{"其他法定证件号", "其他法定证件姓名", "其他法定证件有效期", "其他法定证件"};
            case CertificateType.ID_CARD:
            default:
                return new String[]{"身份证号", "身份证姓名", "身份证有效期", "身份证"};
        }
    }

    public static boolean isIdCard(int idCardType) {
        return idCardType == CertificateType.ID_CARD;
    }
}
