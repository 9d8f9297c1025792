/*
 * Holds a tree of limits split into three branches, card, code and quickpay, each reached through
 * a getter and setter pair on this root. Every node is a static nested class that only stores
 * values: nothing here computes, checks or links limits, so any rule between them, such as a
 * single amount not above a daily one, must be enforced by the caller. Each class implements
 * Serializable, so one root object carries the whole tree through Java serialization. A child node
 * left unset stays null, and an unset number stays 0.
 */
package com.ixdevo.android.jinjianbao.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field here or in any nested class changes that value, and previously serialized
 * instances then fail to read back with InvalidClassException.
 */
public class MyLimit implements Serializable {

    /**
     * Null until setCard is called, and nothing here creates default children, so a chain such as
     * getCard().getCredit() needs a null check at each step.
     */
    private CardBean card;
    private CodeBean code;
    /**
     * Like card and code, this is a separate subtree; nothing links its values to the card branch
     * even where the leaf fields match.
     */
    private QuickpayBean quickpay;

    public CardBean getCard() {
        return card;
    }

    public CodeBean getCode() {
        return code;
    }

    public QuickpayBean getQuickpay() {
        return quickpay;
    }

    /**
     * Each setter stores the passed reference as it is, without a copy, so later edits to that
     * object show through here; passing null clears the branch.
     */
    public void setCard(CardBean card) {
        this.card = card;
    }

    public void setCode(CodeBean code) {
        this.code = code;
    }

    public void setQuickpay(QuickpayBean quickpay) {
        this.quickpay = quickpay;
    }

    /**
     * Groups five card limit nodes: credit, debit, iccard, magneticcard and T0Bean, which adds one
     * more level. Those leaves and the two inside T0Bean share the same three long fields but are
     * distinct types. A CreditBeanX therefore cannot be passed where T0Bean.CreditBean or
     * QuickpayBean.CreditBeanXX is expected.
     */
    public static class CardBean implements Serializable {

        private CreditBeanX credit;
        private DebitBeanX debit;
        private IccardBean iccard;
        private MagneticcardBean magneticcard;
        /**
         * Unlike the other four fields, t0 holds a further level rather than amounts, so its
         * limits are read as getT0().getCredit().getDay_amount(), with two possible nulls on the
         * way.
         */
        private T0Bean t0;

        public CreditBeanX getCredit() {
            return credit;
        }

        public DebitBeanX getDebit() {
            return debit;
        }

        public IccardBean getIccard() {
            return iccard;
        }

        public MagneticcardBean getMagneticcard() {
            return magneticcard;
        }

        public T0Bean getT0() {
            return t0;
        }

        public void setCredit(CreditBeanX credit) {
            this.credit = credit;
        }

        public void setDebit(DebitBeanX debit) {
            this.debit = debit;
        }

        public void setIccard(IccardBean iccard) {
            this.iccard = iccard;
        }

        public void setMagneticcard(MagneticcardBean magneticcard) {
            this.magneticcard = magneticcard;
        }

        public void setT0(T0Bean t0) {
            this.t0 = t0;
        }

        /**
         * Leaf with three limits, day_amount, month_amount and once_amount. No order among them is
         * enforced, and each is 0 until set, which a reader cannot tell apart from an explicit 0.
         */
        public static class CreditBeanX implements Serializable {

            /**
             * long rather than int lets a value go past 2,147,483,647. For example, a month_amount
             * of 3,000,000,000 fits here but would wrap to a negative number in an int.
             */
            private long day_amount;
            private long month_amount;
            private long once_amount;

            public long getDay_amount() {
                return day_amount;
            }

            public long getMonth_amount() {
                return month_amount;
            }

            public long getOnce_amount() {
                return once_amount;
            }

            public void setDay_amount(long day_amount) {
                this.day_amount = day_amount;
            }

            public void setMonth_amount(long month_amount) {
                this.month_amount = month_amount;
            }

            public void setOnce_amount(long once_amount) {
                this.once_amount = once_amount;
            }
        }

        /**
         * Same three fields as CreditBeanX, but a type of its own, so it fits only CardBean.debit.
         */
        public static class DebitBeanX implements Serializable {

            private long day_amount;
            private long month_amount;
            private long once_amount;

            public long getDay_amount() {
                return day_amount;
            }

            public long getMonth_amount() {
                return month_amount;
            }

            public long getOnce_amount() {
                return once_amount;
            }

            public void setDay_amount(long day_amount) {
                this.day_amount = day_amount;
            }

            public void setMonth_amount(long month_amount) {
                this.month_amount = month_amount;
            }

            public void setOnce_amount(long once_amount) {
                this.once_amount = once_amount;
            }
        }

        /**
         * Same three long limits as the other card leaves. Each leaf type is declared on its own,
         * so a new limit field has to be added to every leaf separately or the branches drift
         * apart.
         */
        public static class IccardBean implements Serializable {
            private long day_amount;
            private long month_amount;
            private long once_amount;

            public long getDay_amount() {
                return day_amount;
            }

            public long getMonth_amount() {
                return month_amount;
            }

            public long getOnce_amount() {
                return once_amount;
            }

            public void setDay_amount(long day_amount) {
                this.day_amount = day_amount;
            }

            public void setMonth_amount(long month_amount) {
                this.month_amount = month_amount;
            }

            public void setOnce_amount(long once_amount) {
                this.once_amount = once_amount;
            }
        }

        /**
         * Same three-field layout, filling only CardBean.magneticcard; its values are stored
         * independently of iccard even when both hold the same numbers.
         */
        public static class MagneticcardBean implements Serializable {
            private long day_amount;
            private long month_amount;
            private long once_amount;

            public long getDay_amount() {
                return day_amount;
            }

            public long getMonth_amount() {
                return month_amount;
            }

            public long getOnce_amount() {
                return once_amount;
            }

            public void setDay_amount(long day_amount) {
                this.day_amount = day_amount;
            }

            public void setMonth_amount(long month_amount) {
                this.month_amount = month_amount;
            }

            public void setOnce_amount(long once_amount) {
                this.once_amount = once_amount;
            }
        }

        /**
         * Adds a level under CardBean. It holds only a credit node and a debit node, each null
         * until set, and has no amounts of its own.
         */
        public static class T0Bean implements Serializable {

            private CreditBean credit;
            private DebitBean debit;

            public CreditBean getCredit() {
                return credit;
            }

            public DebitBean getDebit() {
                return debit;
            }

            public void setCredit(CreditBean credit) {
                this.credit = credit;
            }

            public void setDebit(DebitBean debit) {
                this.debit = debit;
            }

            /**
             * Leaf under T0Bean with the usual day, month and single limits. From outside this
             * file it is named MyLimit.CardBean.T0Bean.CreditBean, which keeps it apart from
             * CreditBeanX and CreditBeanXX.
             */
            public static class CreditBean implements Serializable {

                /**
                 * Defaults to 0 like every other long here; a limit meant as unset and one set to
                 * 0 look the same to callers.
                 */
                private long day_amount;
                private long month_amount;
                private long once_amount;

                public long getDay_amount() {
                    return day_amount;
                }

                public long getMonth_amount() {
                    return month_amount;
                }

                public long getOnce_amount() {
                    return once_amount;
                }

                public void setDay_amount(long day_amount) {
                    this.day_amount = day_amount;
                }

                public void setMonth_amount(long month_amount) {
                    this.month_amount = month_amount;
                }

                public void setOnce_amount(long once_amount) {
                    this.once_amount = once_amount;
                }
            }

            /**
             * Debit counterpart of the leaf above, filling only T0Bean.debit.
             */
            public static class DebitBean implements Serializable {

                private long day_amount;
                private long month_amount;
                private long once_amount;

                public long getDay_amount() {
                    return day_amount;
                }

                public long getMonth_amount() {
                    return month_amount;
                }

                public long getOnce_amount() {
                    return once_amount;
                }

                public void setDay_amount(long day_amount) {
                    this.day_amount = day_amount;
                }

                public void setMonth_amount(long month_amount) {
                    this.month_amount = month_amount;
                }

                public void setOnce_amount(long once_amount) {
                    this.once_amount = once_amount;
                }
            }
        }
    }

    /**
     * Unlike the card and quickpay branches, this node carries limits of its own (day, month and
     * single amounts plus a daily count) next to three child nodes: AlipayBean, WechatBean and
     * UnionCodeBean. The node's own totals and its children's values are stored independently;
     * nothing sums the children or checks them against these totals.
     */
    public static class CodeBean implements Serializable {

        private AlipayBean alipay;
        private long day_amount;
        /**
         * day_volume is an int count kept apart from the long amounts. It appears only in this
         * code branch, so card and quickpay nodes carry no count at all.
         */
        private int day_volume;
        private long month_amount;
        private long once_amount;
        private UnionCodeBean unionCode;
        private WechatBean wechat;

        public AlipayBean getAlipay() {
            return alipay;
        }

        public long getDay_amount() {
            return day_amount;
        }

        public int getDay_volume() {
            return day_volume;
        }

        public long getMonth_amount() {
            return month_amount;
        }

        public long getOnce_amount() {
            return once_amount;
        }

        public UnionCodeBean getUnionCode() {
            return unionCode;
        }

        public WechatBean getWechat() {
            return wechat;
        }

        public void setAlipay(AlipayBean alipay) {
            this.alipay = alipay;
        }

        public void setDay_amount(long day_amount) {
            this.day_amount = day_amount;
        }

        public void setDay_volume(int day_volume) {
            this.day_volume = day_volume;
        }

        public void setMonth_amount(long month_amount) {
            this.month_amount = month_amount;
        }

        public void setOnce_amount(long once_amount) {
            this.once_amount = once_amount;
        }

        /**
         * The parameter name differs from the field, but the method stores the single
         * UnionCodeBean it is given; it is not a list.
         */
        public void setUnionCode(UnionCodeBean unionCodeBeans) {
            this.unionCode = unionCodeBeans;
        }

        public void setWechat(WechatBean wechat) {
            this.wechat = wechat;
        }

        /**
         * Leaf with the four code-branch values: three long amounts and the int day_volume, each 0
         * until set.
         */
        public static class AlipayBean implements Serializable {

            private long day_amount;
            /**
             * An int holds counts only up to 2,147,483,647, whereas the amounts beside it are
             * long.
             */
            private int day_volume;
            private long month_amount;
            private long once_amount;

            public long getDay_amount() {
                return day_amount;
            }

            public int getDay_volume() {
                return day_volume;
            }

            public long getMonth_amount() {
                return month_amount;
            }

            public long getOnce_amount() {
                return once_amount;
            }

            public void setDay_amount(long day_amount) {
                this.day_amount = day_amount;
            }

            public void setDay_volume(int day_volume) {
                this.day_volume = day_volume;
            }

            public void setMonth_amount(long month_amount) {
                this.month_amount = month_amount;
            }

            public void setOnce_amount(long once_amount) {
                this.once_amount = once_amount;
            }
        }

        /**
         * Same four fields as AlipayBean but a separate type, so the two cannot be swapped between
         * setAlipay and setWechat.
         */
        public static class WechatBean implements Serializable {

            private long day_amount;
            private int day_volume;
            private long month_amount;
            private long once_amount;

            public long getDay_amount() {
                return day_amount;
            }

            public int getDay_volume() {
                return day_volume;
            }

            public long getMonth_amount() {
                return month_amount;
            }

            public long getOnce_amount() {
                return once_amount;
            }

            public void setDay_amount(long day_amount) {
                this.day_amount = day_amount;
            }

            public void setDay_volume(int day_volume) {
                this.day_volume = day_volume;
            }

            public void setMonth_amount(long month_amount) {
                this.month_amount = month_amount;
            }

            public void setOnce_amount(long once_amount) {
                this.once_amount = once_amount;
            }
        }

        /**
         * Holds four variant nodes, BT0, BT1, ZT0 and ZT1, each with the same four fields. Any of
         * them may be null, and reading one variant says nothing about the others.
         */
        public static class UnionCodeBean implements Serializable{

            private UnionCodeBT0Bean unionCodeBT0;
            private UnionCodeBT1Bean unionCodeBT1;
            private UnionCodeZT0Bean unionCodeZT0;
            private UnionCodeZT1Bean unionCodeZT1;

            public UnionCodeBT0Bean getUnionCodeBT0() {
                return unionCodeBT0;
            }

            public UnionCodeBT1Bean getUnionCodeBT1() {
                return unionCodeBT1;
            }

            public UnionCodeZT0Bean getUnionCodeZT0() {
                return unionCodeZT0;
            }

            public UnionCodeZT1Bean getUnionCodeZT1() {
                return unionCodeZT1;
            }

            public void setUnionCodeBT0(UnionCodeBT0Bean unionCodeBT0) {
                this.unionCodeBT0 = unionCodeBT0;
            }

            public void setUnionCodeBT1(UnionCodeBT1Bean unionCodeBT1) {
                this.unionCodeBT1 = unionCodeBT1;
            }

            public void setUnionCodeZT0(UnionCodeZT0Bean unionCodeZT0) {
                this.unionCodeZT0 = unionCodeZT0;
            }

            public void setUnionCodeZT1(UnionCodeZT1Bean unionCodeZT1) {
                this.unionCodeZT1 = unionCodeZT1;
            }

            /**
             * Variant leaf set through setUnionCodeBT0. Its layout matches the other three
             * variants, so a new field has to be repeated in all four.
             */
            public static class UnionCodeBT0Bean implements Serializable{

                private long day_amount;
                private int day_volume;
                private long month_amount;
                private long once_amount;

                public long getDay_amount() {
                    return day_amount;
                }

                public int getDay_volume() {
                    return day_volume;
                }

                public long getMonth_amount() {
                    return month_amount;
                }

                public long getOnce_amount() {
                    return once_amount;
                }

                public void setDay_amount(long day_amount) {
                    this.day_amount = day_amount;
                }

                public void setDay_volume(int day_volume) {
                    this.day_volume = day_volume;
                }

                public void setMonth_amount(long month_amount) {
                    this.month_amount = month_amount;
                }

                public void setOnce_amount(long once_amount) {
                    this.once_amount = once_amount;
                }
            }

            /**
             * Same four-field layout, filling only unionCodeBT1.
             */
            public static class UnionCodeBT1Bean implements Serializable{

                private long day_amount;
                private int day_volume;
                private long month_amount;
                private long once_amount;

                public long getDay_amount() {
                    return day_amount;
                }

                public int getDay_volume() {
                    return day_volume;
                }

                public long getMonth_amount() {
                    return month_amount;
                }

                public long getOnce_amount() {
                    return once_amount;
                }

                public void setDay_amount(long day_amount) {
                    this.day_amount = day_amount;
                }

                public void setDay_volume(int day_volume) {
                    this.day_volume = day_volume;
                }

                public void setMonth_amount(long month_amount) {
                    this.month_amount = month_amount;
                }

                public void setOnce_amount(long once_amount) {
                    this.once_amount = once_amount;
                }
            }

            /**
             * Same four-field layout, filling only unionCodeZT0.
             */
            public static class UnionCodeZT0Bean implements Serializable{

                private long day_amount;
                private int day_volume;
                private long month_amount;
                private long once_amount;

                public long getDay_amount() {
                    return day_amount;
                }

                public int getDay_volume() {
                    return day_volume;
                }

                public long getMonth_amount() {
                    return month_amount;
                }

                public long getOnce_amount() {
                    return once_amount;
                }

                public void setDay_amount(long day_amount) {
                    this.day_amount = day_amount;
                }

                public void setDay_volume(int day_volume) {
                    this.day_volume = day_volume;
                }

                public void setMonth_amount(long month_amount) {
                    this.month_amount = month_amount;
                }

                public void setOnce_amount(long once_amount) {
                    this.once_amount = once_amount;
                }
            }

            /**
             * Same four-field layout, filling only unionCodeZT1; it is the last of the four
             * variant types that must stay in step.
             */
            public static class UnionCodeZT1Bean implements Serializable{

                private long day_amount;
                private int day_volume;
                private long month_amount;
                private long once_amount;

                public long getDay_amount() {
                    return day_amount;
                }

                public int getDay_volume() {
                    return day_volume;
                }

                public long getMonth_amount() {
                    return month_amount;
                }

                public long getOnce_amount() {
                    return once_amount;
                }

                public void setDay_amount(long day_amount) {
                    this.day_amount = day_amount;
                }

                public void setDay_volume(int day_volume) {
                    this.day_volume = day_volume;
                }

                public void setMonth_amount(long month_amount) {
                    this.month_amount = month_amount;
                }

                public void setOnce_amount(long once_amount) {
                    this.once_amount = once_amount;
                }
            }
        }
    }

    /**
     * Mirrors CardBean's four direct nodes but has no T0Bean level. It uses its own leaf types, so
     * card and quickpay limits of the same kind are never the same class and cannot be moved
     * between the two branches.
     */
    public static class QuickpayBean implements Serializable {

        /**
         * Null until setCredit is called, like the three fields below.
         */
        private CreditBeanXX credit;
        private DebitBeanXX debit;
        private IccardBeanX iccard;
        private MagneticcardBeanX magneticcard;

        public CreditBeanXX getCredit() {
            return credit;
        }

        public DebitBeanXX getDebit() {
            return debit;
        }

        public IccardBeanX getIccard() {
            return iccard;
        }

        public MagneticcardBeanX getMagneticcard() {
            return magneticcard;
        }

        public void setCredit(CreditBeanXX credit) {
            this.credit = credit;
        }

        public void setDebit(DebitBeanXX debit) {
            this.debit = debit;
        }

        public void setIccard(IccardBeanX iccard) {
            this.iccard = iccard;
        }

        public void setMagneticcard(MagneticcardBeanX magneticcard) {
            this.magneticcard = magneticcard;
        }


        /**
         * Quickpay credit leaf with day, month and single limits as long, each 0 until set.
         */
        public static class CreditBeanXX implements Serializable {

            private long day_amount;
            private long month_amount;
            private long once_amount;

            public long getDay_amount() {
                return day_amount;
            }

            public long getMonth_amount() {
                return month_amount;
            }

            public long getOnce_amount() {
                return once_amount;
            }

            public void setDay_amount(long day_amount) {
                this.day_amount = day_amount;
            }

            public void setMonth_amount(long month_amount) {
                this.month_amount = month_amount;
            }

            public void setOnce_amount(long once_amount) {
                this.once_amount = once_amount;
            }
        }

        /**
         * Quickpay debit leaf, identical in layout to CreditBeanXX but not interchangeable with
         * it.
         */
        public static class DebitBeanXX implements Serializable {

            private long day_amount;
            private long month_amount;
            private long once_amount;

            public long getDay_amount() {
                return day_amount;
            }

            public long getMonth_amount() {
                return month_amount;
            }

            public long getOnce_amount() {
                return once_amount;
            }

            public void setDay_amount(long day_amount) {
                this.day_amount = day_amount;
            }

            public void setMonth_amount(long month_amount) {
                this.month_amount = month_amount;
            }

            public void setOnce_amount(long once_amount) {
                this.once_amount = once_amount;
            }
        }

        /**
         * Quickpay counterpart of CardBean.IccardBean; it has the same fields but is a different
         * type.
         */
        public static class IccardBeanX implements Serializable {
            private long day_amount;
            private long month_amount;
            private long once_amount;

            public long getDay_amount() {
                return day_amount;
            }

            public long getMonth_amount() {
                return month_amount;
            }

            public long getOnce_amount() {
                return once_amount;
            }

            public void setDay_amount(long day_amount) {
                this.day_amount = day_amount;
            }

            public void setMonth_amount(long month_amount) {
                this.month_amount = month_amount;
            }

            public void setOnce_amount(long once_amount) {
                this.once_amount = once_amount;
            }
        }

        /**
         * Quickpay counterpart of CardBean.MagneticcardBean, the last leaf type; any new limit
         * field added elsewhere also has to be added here.
         */
        public static class MagneticcardBeanX implements Serializable {
            private long day_amount;
            private long month_amount;
            private long once_amount;

            public long getDay_amount() {
                return day_amount;
            }

            public long getMonth_amount() {
                return month_amount;
            }

            public long getOnce_amount() {
                return once_amount;
            }

            public void setDay_amount(long day_amount) {
                this.day_amount = day_amount;
            }

            public void setMonth_amount(long month_amount) {
                this.month_amount = month_amount;
            }

            public void setOnce_amount(long once_amount) {
                this.once_amount = once_amount;
            }
        }
    }
}
