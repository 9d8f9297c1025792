/*
 * A two-tab bar. The constructor inflates its layout and reads attributes for the tab titles,
 * background images, underline drawables, colors and heights, plus the root background. It applies
 * them, then selects tab 1. Clicking either tab layout goes through updateTabState, then reports
 * the index (1 or 2) to the listener. currTab holds the selected index and is shared by onClick,
 * setCurrTab and getCurrTab.
 */
package com.ixdevo.android.jinjianbao.widget.customView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.shouyintongagent.R;

public class CommonTabBar extends FrameLayout implements View.OnClickListener {

	private Context context;

	private TextView tabText1;

	private TextView tabText2;

	private ImageView tabImage1;

	private ImageView tabImage2;

	private ImageView tabBottom1;

	private ImageView tabBottom2;

	private LinearLayout rootLayout;

	private RelativeLayout tab1Layout;

	private RelativeLayout tab2Layout;

	/**
	 * The selected tab. Only 1 and 2 change the views, but updateTabState stores any value it
	 * receives.
	 */
	private int currTab = 1;

	private OnTabSelectListener tabClickListener;

	private String tabTitle1;

	private int titleColor;

	private int rootColor;

	private int textColor2;

	private Drawable bottomDrawable1;

	private Drawable bottomDrawable2;

	private int bottomColor1;

	private int bottomColor2;

	private Drawable bgDrawable1;

	private Drawable rootBackground;

    private Drawable bgDrawable2;

    private int selectedTextColor;

    private String tabTitle2;

    private float bottomHeight1;

    private float bottomHeight2;

    /**
     * The shorter constructors pass down to the three-argument constructor, which does all
     * inflation and setup.
     */
    public CommonTabBar(Context context) {
		this(context, null);
		this.context = context;
	}

	public CommonTabBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
	}
	
	public CommonTabBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
        AppMethodBeat.i(5726);
		this.context = context;
		LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mInflater.inflate(R.layout.common_tab_bar, this, true);
		TypedArray typeArray = context.obtainStyledAttributes(attrs, R.styleable.CommonTabBar);
        // If reading any attribute throws, the stack trace is printed. Setup then continues with
        // whatever fields were read so far; the rest stay null or 0.
        try {
            //左边
            tabTitle1 = typeArray.getString(R.styleable.CommonTabBar_tabBarH_tab1Title);
            // Omitted color attributes fall back to the shared orange text color. The underline
            // and root colors fall back to white.
            titleColor = typeArray.getColor(R.styleable.CommonTabBar_tabBarI_tab1TitleColor, getResources().getColor(R.color.commonTextColorOrange));
            selectedTextColor = typeArray.getColor(R.styleable.CommonTabBar_tabBarA_selectedTextColor,
                    getResources().getColor(R.color.commonTextColorOrange));

            //左右底部
            bottomDrawable1 = typeArray.getDrawable(R.styleable.CommonTabBar_tabBarD_tab1BottomDrawable);
            bottomColor1 = typeArray.getColor(R.styleable.CommonTabBar_tabBarE_tab1BottomColor, Color.WHITE);
            // getDimension returns pixels, and 0 when the attribute is absent. A height of 0
            // leaves the layout's own height, as checked further down.
            bottomHeight1 = typeArray.getDimension(R.styleable.CommonTabBar_tabBarF_tab1BottomHeight, 0);
            //左右背景图片
            bgDrawable1 = typeArray.getDrawable(R.styleable.CommonTabBar_tabBarG_tab1Background);

            //右边
            tabTitle2 = typeArray.getString(R.styleable.CommonTabBar_tabBarN_tab2Title);
            textColor2 = typeArray.getColor(R.styleable.CommonTabBar_tabBarO_tab2TitleColor, getResources().getColor(R.color.commonTextColorOrange));

            //左右底部
            bottomDrawable2 = typeArray.getDrawable(R.styleable.CommonTabBar_tabBarJ_tab2BottomDrawable);
            bottomColor2 = typeArray.getColor(R.styleable.CommonTabBar_tabBarK_tab2BottomColor, Color.WHITE);
            bottomHeight2 = typeArray.getDimension(R.styleable.CommonTabBar_tabBarL_tab2BottomHeight, 0);
            //左右背景图片
            bgDrawable2 = typeArray.getDrawable(R.styleable.CommonTabBar_tabBarM_tab2Background);

            rootBackground = typeArray.getDrawable(R.styleable.CommonTabBar_tabBarB_rootBackground);
            rootColor = typeArray.getColor(R.styleable.CommonTabBar_tabBarC_rootColor, Color.WHITE);
        }catch (Exception e){
            e.printStackTrace();
        }

		// Recycled after the try block, so it is released even when reading failed part way.
		typeArray.recycle();
		tabText1 = (TextView)findViewById(R.id.textViewTab1);
		tabText2 = (TextView)findViewById(R.id.textViewTab2);
		tabImage1 = (ImageView)findViewById(R.id.imageViewTab1);
		tabImage2 = (ImageView)findViewById(R.id.imageViewTab2);
		tabBottom1 = (ImageView)findViewById(R.id.imageViewTab1Bottom);
		tabBottom2 = (ImageView)findViewById(R.id.imageViewTab2Bottom);
		rootLayout = (LinearLayout)findViewById(R.id.layoutTabRoot);
		tab1Layout = (RelativeLayout)findViewById(R.id.layoutTab1);
		tab2Layout = (RelativeLayout)findViewById(R.id.layoutTab2);
		tab1Layout.setOnClickListener(this);
		tab2Layout.setOnClickListener(this);

        // A root drawable takes priority over the root color. The root color is white unless set.
        if (rootBackground != null) {
            rootLayout.setBackgroundDrawable(rootBackground);
        } else {
            rootLayout.setBackgroundColor(rootColor);
        }
        // Empty or missing titles keep whatever text the inflated layout already has.
        if (!TextUtils.isEmpty(tabTitle1)){
            tabText1.setText(tabTitle1);
        }
        if (!TextUtils.isEmpty(tabTitle2)){
            tabText2.setText(tabTitle2);
        }
        if (bgDrawable1 != null){
            tabImage1.setBackgroundDrawable(bgDrawable1);
        }
        if (bgDrawable2 != null){
            tabImage2.setBackgroundDrawable(bgDrawable2);
        }

        // A drawable wins over a color. Color.WHITE is 0xFFFFFFFF, which as an int is -1, so both
        // an omitted color and an explicit white skip setBackgroundColor.
        if (bottomDrawable1 != null) {
            tabBottom1.setBackgroundDrawable(bottomDrawable1);
        }else if (bottomColor1 != -1) {
            tabBottom1.setBackgroundColor( bottomColor1);
        }

        if (bottomDrawable2 != null) {
            tabBottom2.setBackgroundDrawable(bottomDrawable2);
        }else if (bottomColor2 != -1) {
            tabBottom2.setBackgroundColor(bottomColor2);
        }

        // The pixel height is truncated to an int, so 2.75 becomes 2. The cast requires the
        // underline to sit in a RelativeLayout in the inflated layout.
        if (bottomHeight1 != 0) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tabBottom1.getLayoutParams();
            layoutParams.height = (int) bottomHeight1;
            tabBottom1.setLayoutParams(layoutParams);
        }
        if (bottomHeight2 != 0) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tabBottom2.getLayoutParams();
            layoutParams.height = (int) bottomHeight2;
            tabBottom2.setLayoutParams(layoutParams);
        }

        // Selecting tab 1 runs updateTabState, which sets both underline backgrounds to the
        // clicked and unclicked tag drawables. This replaces the underline backgrounds applied
        // above.
        setCurrTab(1);
        AppMethodBeat.o(5726);
	}

	
	
	/**
	 * For 1 or 2, gives the chosen tab the clicked underline and the selected text color, and
	 * gives the other tab the unclicked underline and the dark text color. Any other value is
	 * stored and changes no view.
	 */
	public void updateTabState(int newTab){
        AppMethodBeat.i(5735);
		currTab = newTab;
		switch(currTab){
		case 1:
			tabBottom1.setBackgroundResource(R.drawable.bg_tab_bar_clicked_tag);
			tabBottom2.setBackgroundResource(R.drawable.bg_tab_bar_unclicked_tag);
			tabText1.setTextColor(selectedTextColor);
			tabText2.setTextColor(getResources().getColor(R.color.tabTextViewDark));
			break;
		case 2:
			tabBottom2.setBackgroundResource(R.drawable.bg_tab_bar_clicked_tag);
			tabBottom1.setBackgroundResource(R.drawable.bg_tab_bar_unclicked_tag);
			tabText2.setTextColor(selectedTextColor);
			tabText1.setTextColor(getResources().getColor(R.color.tabTextViewDark));
			break;
		}
        AppMethodBeat.o(5735);
	}
	
	public int getCurrTab(){
		return currTab;
	}
	
	@Override
	public void onClick(View v) {
        AppMethodBeat.i(5737);
        YkAutoTrackHelper.trackViewOnClick(v);
		// Only the two tab layouts have this class as their click listener, so the view id tells
		// which tab was tapped.
		switch(v.getId()){
		case R.id.layoutTab1:{
			int newTab = 1;
			// State is updated before the listener runs, so getCurrTab already returns the new tab
			// inside the callback. A repeated click on the current tab still notifies the
			// listener.
			updateTabState(newTab);
			if(tabClickListener != null){
				tabClickListener.onTabSelected(newTab);
			}
			break;
		}
		case R.id.layoutTab2:{
			int newTab = 2;
			updateTabState(newTab);
			if(tabClickListener != null){
				tabClickListener.onTabSelected(newTab);
			}
			break;
		}
		}
        AppMethodBeat.o(5737);
	}
	
	/**
	 * Unlike a click, this changes the selection without notifying the listener.
	 */
	public void setCurrTab(int newTab){
        AppMethodBeat.i(5734);
		int currentTab = newTab;
		updateTabState(currentTab);
        AppMethodBeat.o(5734);
	}

	/**
	 * Replaces the tab image background, including any bgDrawable applied from attributes.
	 */
	public void setImageViewTab1(int resId){
        AppMethodBeat.i(5727);
        tabImage1.setBackgroundResource(resId);
        AppMethodBeat.o(5727);
	}

    public void setImageViewTab1(Drawable Drawable){
        AppMethodBeat.i(5730);
        tabImage1.setBackgroundDrawable(Drawable);
        AppMethodBeat.o(5730);
    }

	public void setImageViewTab2(int resId){
        AppMethodBeat.i(5728);
        tabImage2.setBackgroundResource(resId);
        AppMethodBeat.o(5728);
	}

    public void setImageViewTab2(Drawable Drawable){
        AppMethodBeat.i(5731);
        tabImage2.setBackgroundDrawable(Drawable);
        AppMethodBeat.o(5731);
    }

	/**
	 * Passing null stops click notifications, but clicks still switch tabs.
	 */
	public void setOnTabClickListener(OnTabSelectListener newLis){
		tabClickListener = newLis;
	}
	
	/**
	 * Receives 1 for the first tab and 2 for the second.
	 */
	public interface OnTabSelectListener{
		public abstract void onTabSelected(int index);
	}
	

}
