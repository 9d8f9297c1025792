/*
 * Holds fee data as one int plus three optional nested groups of int (and string) values, and
 * moves the whole tree between Android components as a Parcel. SubAgentFee writes its three nested
 * beans with writeParcelable and then its int, and each nested bean writes its own fields in its
 * own writeToParcel. Each CREATOR rebuilds an object through the matching protected constructor,
 * which must read fields in exactly the order writeToParcel wrote them. Getters and setters store
 * and return values with no checks, so negatives, zero and null strings pass through unchanged.
 */
package com.ixdevo.android.jinjianbao.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.bean.response.BaseBean;

/**
 * Top of the fee tree; writeToParcel writes just the four fields declared in this class.
 */
public class SubAgentFee
  extends BaseBean
  implements Parcelable
{
  /**
   * Android finds a Parcelable's rebuilder by reflection through a public static final field named
   * CREATOR, so renaming or making it non-static breaks readParcelable and Intent extras for this
   * type.
   */
  public static final Parcelable.Creator<SubAgentFee> CREATOR;
  /**
   * Written after the three nested beans and read back in the same position; it stays 0 on objects
   * built with the no-arg constructor until setFRate is called.
   */
  private int FRate;
  /**
   * Any of these three may be null: writeParcelable writes a null marker for a null value, and
   * readParcelable turns that marker back into null.
   */
  private PosBean pos;
  private ScanBean scan;
  private UnionBean unionpay;
  
  static
  {
    // The AppMethodBeat.i and AppMethodBeat.o calls from Matrix trace come in pairs with the same
    // number and bracket each body, so keep every pair intact and in order when editing.
    AppMethodBeat.i(5779);
    CREATOR = new Parcelable.Creator()
    {
      public SubAgentFee createFromParcel(Parcel parcel)
      {
        AppMethodBeat.i(5817);
        AppMethodBeat.i(5815);
        // Delegates to the protected constructor, so all field-order rules live in one place per
        // class.
        SubAgentFee fee = new SubAgentFee(parcel);
        AppMethodBeat.o(5815);
        AppMethodBeat.o(5817);
        return fee;
      }
      
      public SubAgentFee[] newArray(int size)
      {
        AppMethodBeat.i(5816);
        // The array comes back filled with nulls; Parcel fills the slots itself when it reads
        // typed arrays.
        SubAgentFee[] fees = new SubAgentFee[size];
        AppMethodBeat.o(5816);
        return fees;
      }
    };
    AppMethodBeat.o(5779);
  }
  
  /**
   * Leaves all three beans null and FRate at 0, so callers fill it through the setters.
   */
  public SubAgentFee() {}
  
  /**
   * Reads in the order writeToParcel wrote: pos, scan, unionpay, then FRate. For example, if pos
   * is set, scan is null, unionpay is set and FRate is 5, the parcel holds pos's class name and
   * ten values, a null marker, unionpay's class name and eight ints, then 5, and reading gives
   * back pos, null, unionpay and 5.
   */
  protected SubAgentFee(Parcel parcel)
  {
    AppMethodBeat.i(5778);
    // readParcelable reads the class name that writeParcelable stored and loads it through this
    // class loader to find that class's CREATOR; a loader that cannot see the app's classes makes
    // the read fail.
    this.pos = ((PosBean)parcel.readParcelable(PosBean.class.getClassLoader()));
    this.scan = ((ScanBean)parcel.readParcelable(ScanBean.class.getClassLoader()));
    this.unionpay = ((UnionBean)parcel.readParcelable(UnionBean.class.getClassLoader()));
    // Must stay last, matching writeParcelable's order; moving it would make the nested-bean reads
    // start at the wrong position.
    this.FRate = parcel.readInt();
    AppMethodBeat.o(5778);
  }
  
  public int describeContents()
  {
    // Zero tells Android that none of the contents are file descriptors; the nested beans report
    // the same.
    return 0;
  }
  
  public int getFRate()
  {
    return this.FRate;
  }
  
  public PosBean getPos()
  {
    return this.pos;
  }
  
  public ScanBean getScan()
  {
    return this.scan;
  }
  
  public UnionBean getUnionpay()
  {
    return this.unionpay;
  }
  
  public void setFRate(int fRate)
  {
    this.FRate = fRate;
  }
  
  public void setPos(PosBean pos)
  {
    this.pos = pos;
  }
  
  public void setScan(ScanBean scan)
  {
    this.scan = scan;
  }
  
  public void setUnionpay(UnionBean unionpay)
  {
    this.unionpay = unionpay;
  }
  
  public void writeToParcel(Parcel parcel, int flags)
  {
    AppMethodBeat.i(5777);
    // writeParcelable stores the bean's class name and then calls that bean's own writeToParcel
    // with the same flags, so the nested layouts below become part of this parcel.
    parcel.writeParcelable(this.pos, flags);
    parcel.writeParcelable(this.scan, flags);
    parcel.writeParcelable(this.unionpay, flags);
    parcel.writeInt(this.FRate);
    AppMethodBeat.o(5777);
  }
  
  /**
   * Holds one string and nine ints. Its parcel order starts with t1CreditCommission and then
   * agentId, not declaration order, so the constructor and writeToParcel must be edited together.
   */
  public static class PosBean
    implements Parcelable
  {
    public static final Parcelable.Creator<PosBean> CREATOR;
    private String agentId;
    private int lowerDivideCent;
    private int t0CreditCommission;
    private int t0DebitCommission;
    private int t0FixFee;
    private int t0OverSeasCommission;
    private int t1CreditCommission;
    private int t1DebitCommission;
    private int t1DebitMaxFee;
    private int t1OverSeasCommission;
    
    static
    {
      AppMethodBeat.i(6041);
      CREATOR = new Parcelable.Creator()
      {
        public SubAgentFee.PosBean createFromParcel(Parcel parcel)
        {
          AppMethodBeat.i(5786);
          AppMethodBeat.i(5784);
          SubAgentFee.PosBean bean = new SubAgentFee.PosBean(parcel);
          AppMethodBeat.o(5784);
          AppMethodBeat.o(5786);
          return bean;
        }
        
        public SubAgentFee.PosBean[] newArray(int size)
        {
          AppMethodBeat.i(5785);
          SubAgentFee.PosBean[] beans = new SubAgentFee.PosBean[size];
          AppMethodBeat.o(5785);
          return beans;
        }
      };
      AppMethodBeat.o(6041);
    }
    
    public PosBean() {}
    
    /**
     * Reads ten values in writeToParcel's order. If one is swapped or dropped, every later read
     * shifts by one slot; for example, reading agentId first would treat an int slot as a string.
     */
    protected PosBean(Parcel parcel)
    {
      AppMethodBeat.i(6040);
      this.t1CreditCommission = parcel.readInt();
      // Returns null if a null agentId was written, because writeString writes a null marker for
      // null.
      this.agentId = parcel.readString();
      this.lowerDivideCent = parcel.readInt();
      this.t0CreditCommission = parcel.readInt();
      this.t0FixFee = parcel.readInt();
      this.t0OverSeasCommission = parcel.readInt();
      this.t1DebitCommission = parcel.readInt();
      this.t1DebitMaxFee = parcel.readInt();
      this.t1OverSeasCommission = parcel.readInt();
      // t0DebitCommission is the last value written, so it is read last; adding a field means
      // appending it in both methods at the same place.
      this.t0DebitCommission = parcel.readInt();
      AppMethodBeat.o(6040);
    }
    
    public int describeContents()
    {
      return 0;
    }
    
    public String getAgentId()
    {
      return this.agentId;
    }
    
    public int getLowerDivideCent()
    {
      return this.lowerDivideCent;
    }
    
    public int getT0CreditCommission()
    {
      return this.t0CreditCommission;
    }
    
    public int getT0DebitCommission()
    {
      return this.t0DebitCommission;
    }
    
    public int getT0FixFee()
    {
      return this.t0FixFee;
    }
    
    public int getT0OverSeasCommission()
    {
      return this.t0OverSeasCommission;
    }
    
    public int getT1CreditCommission()
    {
      return this.t1CreditCommission;
    }
    
    public int getT1DebitCommission()
    {
      return this.t1DebitCommission;
    }
    
    public int getT1DebitMaxFee()
    {
      return this.t1DebitMaxFee;
    }
    
    public int getT1OverSeasCommission()
    {
      return this.t1OverSeasCommission;
    }
    
    public void setAgentId(String agentId)
    {
      this.agentId = agentId;
    }
    
    public void setLowerDivideCent(int lowerDivideCent)
    {
      this.lowerDivideCent = lowerDivideCent;
    }
    
    public void setT0CreditCommission(int t0CreditCommission)
    {
      this.t0CreditCommission = t0CreditCommission;
    }
    
    public void setT0DebitCommission(int t0DebitCommission)
    {
      this.t0DebitCommission = t0DebitCommission;
    }
    
    public void setT0FixFee(int t0FixFee)
    {
      this.t0FixFee = t0FixFee;
    }
    
    public void setT0OverSeasCommission(int t0OverSeasCommission)
    {
      this.t0OverSeasCommission = t0OverSeasCommission;
    }
    
    public void setT1CreditCommission(int t1CreditCommission)
    {
      this.t1CreditCommission = t1CreditCommission;
    }
    
    public void setT1DebitCommission(int t1DebitCommission)
    {
      this.t1DebitCommission = t1DebitCommission;
    }
    
    public void setT1DebitMaxFee(int t1DebitMaxFee)
    {
      this.t1DebitMaxFee = t1DebitMaxFee;
    }
    
    public void setT1OverSeasCommission(int t1OverSeasCommission)
    {
      this.t1OverSeasCommission = t1OverSeasCommission;
    }
    
    /**
     * Field order here defines the parcel layout that the protected constructor relies on.
     */
    public void writeToParcel(Parcel parcel, int flags)
    {
      AppMethodBeat.i(6039);
      parcel.writeInt(this.t1CreditCommission);
      parcel.writeString(this.agentId);
      parcel.writeInt(this.lowerDivideCent);
      parcel.writeInt(this.t0CreditCommission);
      parcel.writeInt(this.t0FixFee);
      parcel.writeInt(this.t0OverSeasCommission);
      parcel.writeInt(this.t1DebitCommission);
      parcel.writeInt(this.t1DebitMaxFee);
      parcel.writeInt(this.t1OverSeasCommission);
      parcel.writeInt(this.t0DebitCommission);
      AppMethodBeat.o(6039);
    }
  }
  
  /**
   * Holds one string and five ints. Its parcel order puts t1WeixinCommission before the t0 values,
   * which again differs from declaration order.
   */
  public static class ScanBean
    implements Parcelable
  {
    public static final Parcelable.Creator<ScanBean> CREATOR;
    private String agentId;
    private int lowerDivideCent;
    private int t0AlipayCommission;
    private int t0WeixinCommission;
    private int t1AlipayCommission;
    private int t1WeixinCommission;
    
    static
    {
      AppMethodBeat.i(5844);
      CREATOR = new Parcelable.Creator()
      {
        public SubAgentFee.ScanBean createFromParcel(Parcel parcel)
        {
          AppMethodBeat.i(5789);
          AppMethodBeat.i(5787);
          SubAgentFee.ScanBean bean = new SubAgentFee.ScanBean(parcel);
          AppMethodBeat.o(5787);
          AppMethodBeat.o(5789);
          return bean;
        }
        
        public SubAgentFee.ScanBean[] newArray(int size)
        {
          AppMethodBeat.i(5788);
          SubAgentFee.ScanBean[] beans = new SubAgentFee.ScanBean[size];
          AppMethodBeat.o(5788);
          return beans;
        }
      };
      AppMethodBeat.o(5844);
    }
    
    public ScanBean() {}
    
    /**
     * Reads agentId, lowerDivideCent, t1WeixinCommission, t0AlipayCommission, t0WeixinCommission
     * and t1AlipayCommission, matching writeToParcel one for one.
     */
    protected ScanBean(Parcel parcel)
    {
      AppMethodBeat.i(5843);
      this.agentId = parcel.readString();
      this.lowerDivideCent = parcel.readInt();
      this.t1WeixinCommission = parcel.readInt();
      this.t0AlipayCommission = parcel.readInt();
      this.t0WeixinCommission = parcel.readInt();
      this.t1AlipayCommission = parcel.readInt();
      AppMethodBeat.o(5843);
    }
    
    public int describeContents()
    {
      return 0;
    }
    
    public String getAgentId()
    {
      return this.agentId;
    }
    
    public int getLowerDivideCent()
    {
      return this.lowerDivideCent;
    }
    
    public int getT0AlipayCommission()
    {
      return this.t0AlipayCommission;
    }
    
    public int getT0WeixinCommission()
    {
      return this.t0WeixinCommission;
    }
    
    public int getT1AlipayCommission()
    {
      return this.t1AlipayCommission;
    }
    
    public int getT1WeixinCommission()
    {
      return this.t1WeixinCommission;
    }
    
    public void setAgentId(String agentId)
    {
      this.agentId = agentId;
    }
    
    public void setLowerDivideCent(int lowerDivideCent)
    {
      this.lowerDivideCent = lowerDivideCent;
    }
    
    public void setT0AlipayCommission(int t0AlipayCommission)
    {
      this.t0AlipayCommission = t0AlipayCommission;
    }
    
    public void setT0WeixinCommission(int t0WeixinCommission)
    {
      this.t0WeixinCommission = t0WeixinCommission;
    }
    
    public void setT1AlipayCommission(int t1AlipayCommission)
    {
      this.t1AlipayCommission = t1AlipayCommission;
    }
    
    public void setT1WeixinCommission(int t1WeixinCommission)
    {
      this.t1WeixinCommission = t1WeixinCommission;
    }
    
    /**
     * Writes six values in the order the constructor reads them; changing one side alone silently
     * mixes values between fields, because ints carry no names in a parcel.
     */
    public void writeToParcel(Parcel parcel, int flags)
    {
      AppMethodBeat.i(5842);
      parcel.writeString(this.agentId);
      parcel.writeInt(this.lowerDivideCent);
      parcel.writeInt(this.t1WeixinCommission);
      parcel.writeInt(this.t0AlipayCommission);
      parcel.writeInt(this.t0WeixinCommission);
      parcel.writeInt(this.t1AlipayCommission);
      AppMethodBeat.o(5842);
    }
  }
  
  /**
   * Holds eight ints and no string, so its parcel is a fixed run of eight ints.
   */
  public static class UnionBean
    implements Parcelable
  {
    public static final Parcelable.Creator<UnionBean> CREATOR;
    private int fLowerDivideCent;
    private int fT0CreditCommissionBymillion;
    private int fT0DebitCommissionBymillion;
    private int fT0OverseasCommissionBymillion;
    private int fT1CreditCommissionBymillion;
    private int fT1DebitCommissionBymillion;
    private int fT1DebitMaxFeeBymillion;
    private int fT1OverseasCommissionBymillion;
    
    static
    {
      AppMethodBeat.i(5796);
      CREATOR = new Parcelable.Creator()
      {
        public SubAgentFee.UnionBean createFromParcel(Parcel parcel)
        {
          AppMethodBeat.i(5836);
          AppMethodBeat.i(5834);
          SubAgentFee.UnionBean bean = new SubAgentFee.UnionBean(parcel);
          AppMethodBeat.o(5834);
          AppMethodBeat.o(5836);
          return bean;
        }
        
        public SubAgentFee.UnionBean[] newArray(int size)
        {
          AppMethodBeat.i(5835);
          SubAgentFee.UnionBean[] beans = new SubAgentFee.UnionBean[size];
          AppMethodBeat.o(5835);
          return beans;
        }
      };
      AppMethodBeat.o(5796);
    }
    
    public UnionBean() {}
    
    /**
     * Order: the three T1 values (credit, debit, overseas), the three T0 values in the same
     * pattern, then fLowerDivideCent, with fT1DebitMaxFeeBymillion read last.
     */
    protected UnionBean(Parcel parcel)
    {
      AppMethodBeat.i(5795);
      this.fT1CreditCommissionBymillion = parcel.readInt();
      this.fT1DebitCommissionBymillion = parcel.readInt();
      this.fT1OverseasCommissionBymillion = parcel.readInt();
      this.fT0CreditCommissionBymillion = parcel.readInt();
      this.fT0DebitCommissionBymillion = parcel.readInt();
      this.fT0OverseasCommissionBymillion = parcel.readInt();
      this.fLowerDivideCent = parcel.readInt();
      this.fT1DebitMaxFeeBymillion = parcel.readInt();
      AppMethodBeat.o(5795);
    }
    
    public int describeContents()
    {
      return 0;
    }
    
    public int getfLowerDivideCent()
    {
      return this.fLowerDivideCent;
    }
    
    public int getfT0CreditCommissionBymillion()
    {
      return this.fT0CreditCommissionBymillion;
    }
    
    public int getfT0DebitCommissionBymillion()
    {
      return this.fT0DebitCommissionBymillion;
    }
    
    public int getfT0OverseasCommissionBymillion()
    {
      return this.fT0OverseasCommissionBymillion;
    }
    
    public int getfT1CreditCommissionBymillion()
    {
      return this.fT1CreditCommissionBymillion;
    }
    
    public int getfT1DebitCommissionBymillion()
    {
      return this.fT1DebitCommissionBymillion;
    }
    
    public int getfT1DebitMaxFeeBymillion()
    {
      return this.fT1DebitMaxFeeBymillion;
    }
    
    public int getfT1OverseasCommissionBymillion()
    {
      return this.fT1OverseasCommissionBymillion;
    }
    
    public void setfLowerDivideCent(int fLowerDivideCent)
    {
      this.fLowerDivideCent = fLowerDivideCent;
    }
    
    public void setfT0CreditCommissionBymillion(int fT0CreditCommissionBymillion)
    {
      this.fT0CreditCommissionBymillion = fT0CreditCommissionBymillion;
    }
    
    public void setfT0DebitCommissionBymillion(int fT0DebitCommissionBymillion)
    {
      this.fT0DebitCommissionBymillion = fT0DebitCommissionBymillion;
    }
    
    public void setfT0OverseasCommissionBymillion(int fT0OverseasCommissionBymillion)
    {
      this.fT0OverseasCommissionBymillion = fT0OverseasCommissionBymillion;
    }
    
    public void setfT1CreditCommissionBymillion(int fT1CreditCommissionBymillion)
    {
      this.fT1CreditCommissionBymillion = fT1CreditCommissionBymillion;
    }
    
    public void setfT1DebitCommissionBymillion(int fT1DebitCommissionBymillion)
    {
      this.fT1DebitCommissionBymillion = fT1DebitCommissionBymillion;
    }
    
    public void setfT1DebitMaxFeeBymillion(int fT1DebitMaxFeeBymillion)
    {
      this.fT1DebitMaxFeeBymillion = fT1DebitMaxFeeBymillion;
    }
    
    public void setfT1OverseasCommissionBymillion(int fT1OverseasCommissionBymillion)
    {
      this.fT1OverseasCommissionBymillion = fT1OverseasCommissionBymillion;
    }
    
    /**
     * Builds one line of name=value pairs by string concatenation, with the fields in parcel order
     * and closed by a brace.
     */
    public String toString()
    {
      AppMethodBeat.i(5793);
      String str = "UnionBean{fT1CreditCommissionBymillion=" + this.fT1CreditCommissionBymillion + ", fT1DebitCommissionBymillion=" + this.fT1DebitCommissionBymillion + ", fT1OverseasCommissionBymillion=" + this.fT1OverseasCommissionBymillion + ", fT0CreditCommissionBymillion=" + this.fT0CreditCommissionBymillion + ", fT0DebitCommissionBymillion=" + this.fT0DebitCommissionBymillion + ", fT0OverseasCommissionBymillion=" + this.fT0OverseasCommissionBymillion + ", fLowerDivideCent=" + this.fLowerDivideCent + '}';
      AppMethodBeat.o(5793);
      return str;
    }
    
    /**
     * Writes the eight ints in the order the protected constructor reads them, ending with
     * fT1DebitMaxFeeBymillion after fLowerDivideCent.
     */
    public void writeToParcel(Parcel parcel, int flags)
    {
      AppMethodBeat.i(5794);
      parcel.writeInt(this.fT1CreditCommissionBymillion);
      parcel.writeInt(this.fT1DebitCommissionBymillion);
      parcel.writeInt(this.fT1OverseasCommissionBymillion);
      parcel.writeInt(this.fT0CreditCommissionBymillion);
      parcel.writeInt(this.fT0DebitCommissionBymillion);
      parcel.writeInt(this.fT0OverseasCommissionBymillion);
      parcel.writeInt(this.fLowerDivideCent);
      parcel.writeInt(this.fT1DebitMaxFeeBymillion);
      AppMethodBeat.o(5794);
    }
  }
}
