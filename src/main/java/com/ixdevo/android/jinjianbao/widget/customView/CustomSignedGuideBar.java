/*
 * Draws a four-step progress bar in which each step has an icon, a title and connecting line
 * segments, all inflated from custom_signed_guide_bar into this LinearLayout. The three-argument
 * constructor inflates the layout and looks up every child view once, so the fields are ready
 * before any setter runs. setProcess(step) restyles the whole bar for that step. Steps up to and
 * including it get light icons, white titles and enabled segments, and later steps get dark icons
 * and the guide-bar title color. set3Item(true) hides the fourth step for a three-step flow.
 */
package com.ixdevo.android.jinjianbao.widget.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;

public class CustomSignedGuideBar extends LinearLayout {

    /**
     * Step icons, left to right. setProcess swaps each one between a light and a dark drawable.
     */
    private ImageView icon1, icon2, icon3, icon4;
    /**
     * Step titles. setProcess colors the reached ones commonWhite and the rest
     * customSignedGuideBarTitleTextColor.
     */
    private TextView title1, title2, title3, title4;
    /**
     * Connector segments between steps. setProcess only toggles their enabled state, turning on 1,
     * 3, 5 or all 8 of them for steps one to four.
     */
    private TextView line1, line2, line3, line4, line5, line6, line7, line8;
    /**
     * Container of the fourth step, the only part that set3Item hides.
     */
    private RelativeLayout guideLayout4;


    /**
     * Both shorter constructors chain into the three-argument one, so the layout is inflated
     * whichever constructor is used.
     */
    public CustomSignedGuideBar(Context context) {
        this(context, null);
    }

    public CustomSignedGuideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomSignedGuideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Matrix trace markers. Each i call is matched by an o call with the same id at the
        // method's exit, so keep them paired when editing.
        AppMethodBeat.i(5652);

        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the layout's views become children of this bar. The
        // findViewById lookups below depend on this running first, and they return null for any id
        // the layout lacks.
        mInflater.inflate(R.layout.custom_signed_guide_bar, this, true);

        icon1 = findViewById(R.id.imageViewIcon1);
        icon2 = findViewById(R.id.imageViewIcon2);
        icon3 = findViewById(R.id.imageViewIcon3);
        icon4 = findViewById(R.id.imageViewIcon4);

        title1 = findViewById(R.id.textViewTitle1);
        title2 = findViewById(R.id.textViewTitle2);
        title3 = findViewById(R.id.textViewTitle3);
        title4 = findViewById(R.id.textViewTitle4);

        line1 = findViewById(R.id.textViewLine1);
        line2 = findViewById(R.id.textViewLine2);
        line3 = findViewById(R.id.textViewLine3);
        line4 = findViewById(R.id.textViewLine4);
        line5 = findViewById(R.id.textViewLine5);
        line6 = findViewById(R.id.textViewLine6);
        line7 = findViewById(R.id.textViewLine7);
        line8 = findViewById(R.id.textViewLine8);

        guideLayout4 = findViewById(R.id.layoutGuide4);
        AppMethodBeat.o(5652);
    }

    /**
     * Only ever hides: passing false leaves the fourth step as it is, so a bar once set to three
     * steps stays that way. setProcess still restyles the hidden fourth step.
     */
    public void set3Item(boolean flag3Item) {
        AppMethodBeat.i(5653);
        if (flag3Item) {
            guideLayout4.setVisibility(GONE);
        }
        AppMethodBeat.o(5653);
    }

    /**
     * Every case sets all icons, segments and titles, so the result depends only on the step
     * passed and not on earlier calls. A null step throws NullPointerException at the switch.
     * Drawables and colors come from the permission library's R class, so they must exist there.
     */
    public void setProcess(CustomGuideBarProcess process) {
        AppMethodBeat.i(5677);
        switch (process) {
            case FIRST:
                icon1.setImageDrawable(getResources().getDrawable(com.ixdevo.lib.permission.R.drawable.icon_custom_signed_guide_bar_commission_light));
                icon2.setImageDrawable(getResources().getDrawable(com.ixdevo.lib.permission.R.drawable.icon_custom_signed_guide_bar_create_merchant_dark));
                icon3.setImageDrawable(getResources().getDrawable(com.ixdevo.lib.permission.R.drawable.icon_custom_signed_guide_bar_info_dark));
                icon4.setImageDrawable(getResources().getDrawable(com.ixdevo.lib.permission.R.drawable.icon_custom_signed_guide_bar_up_level_dark));

                // First step: only the first segment is enabled.
                line1.setEnabled(true);
                line2.setEnabled(false);
                line3.setEnabled(false);
                line4.setEnabled(false);
                line5.setEnabled(false);
                line6.setEnabled(false);
                line7.setEnabled(false);
                line8.setEnabled(false);

                title1.setTextColor(getResources().getColor(com.ixdevo.lib.permission.R.color.commonWhite));
                title2.setTextColor(getResources().getColor(com.ixdevo.lib.permission.R.color.customSignedGuideBarTitleTextColor));
                title3.setTextColor(getResources().getColor(com.ixdevo.lib.permission.R.color.customSignedGuideBarTitleTextColor));
                title4.setTextColor(getResources().getColor(com.ixdevo.lib.permission.R.color.customSignedGuideBarTitleTextColor));
                break;
            case SECOND:
                icon1.setImageDrawable(getResources().getDrawable(com.ixdevo.lib.permission.R.drawable.icon_custom_signed_guide_bar_commission_light));
                icon2.setImageDrawable(getResources().getDrawable(com.ixdevo.lib.permission.R.drawable.icon_custom_signed_guide_bar_create_merchant_light));
                icon3.setImageDrawable(getResources().getDrawable(com.ixdevo.lib.permission.R.drawable.icon_custom_signed_guide_bar_info_dark));
                icon4.setImageDrawable(getResources().getDrawable(com.ixdevo.lib.permission.R.drawable.icon_custom_signed_guide_bar_up_level_dark));

                // Second step: segments 1 to 3 are enabled, two more than the first step.
                line1.setEnabled(true);
                line2.setEnabled(true);
                line3.setEnabled(true);
                line4.setEnabled(false);
                line5.setEnabled(false);
                line6.setEnabled(false);
                line7.setEnabled(false);
                line8.setEnabled(false);

                title1.setTextColor(getResources().getColor(com.ixdevo.lib.permission.R.color.commonWhite));
                title2.setTextColor(getResources().getColor(com.ixdevo.lib.permission.R.color.commonWhite));
                title3.setTextColor(getResources().getColor(com.ixdevo.lib.permission.R.color.customSignedGuideBarTitleTextColor));
                title4.setTextColor(getResources().getColor(com.ixdevo.lib.permission.R.color.customSignedGuideBarTitleTextColor));
                break;
            case THIRD:
                icon1.setImageDrawable(getResources().getDrawable(com.ixdevo.lib.permission.R.drawable.icon_custom_signed_guide_bar_commission_light));
                icon2.setImageDrawable(getResources().getDrawable(com.ixdevo.lib.permission.R.drawable.icon_custom_signed_guide_bar_create_merchant_light));
                icon3.setImageDrawable(getResources().getDrawable(com.ixdevo.lib.permission.R.drawable.icon_custom_signed_guide_bar_info_light));
                icon4.setImageDrawable(getResources().getDrawable(com.ixdevo.lib.permission.R.drawable.icon_custom_signed_guide_bar_up_level_dark));

                // Third step: segments 1 to 5 are enabled.
                line1.setEnabled(true);
                line2.setEnabled(true);
                line3.setEnabled(true);
                line4.setEnabled(true);
                line5.setEnabled(true);
                line6.setEnabled(false);
                line7.setEnabled(false);
                line8.setEnabled(false);

                title1.setTextColor(getResources().getColor(com.ixdevo.lib.permission.R.color.commonWhite));
                title2.setTextColor(getResources().getColor(com.ixdevo.lib.permission.R.color.commonWhite));
                title3.setTextColor(getResources().getColor(com.ixdevo.lib.permission.R.color.commonWhite));
                title4.setTextColor(getResources().getColor(com.ixdevo.lib.permission.R.color.customSignedGuideBarTitleTextColor));
                break;
            case FOURTH:
                icon1.setImageDrawable(getResources().getDrawable(com.ixdevo.lib.permission.R.drawable.icon_custom_signed_guide_bar_commission_light));
                icon2.setImageDrawable(getResources().getDrawable(com.ixdevo.lib.permission.R.drawable.icon_custom_signed_guide_bar_create_merchant_light));
                icon3.setImageDrawable(getResources().getDrawable(com.ixdevo.lib.permission.R.drawable.icon_custom_signed_guide_bar_info_light));
                icon4.setImageDrawable(getResources().getDrawable(com.ixdevo.lib.permission.R.drawable.icon_custom_signed_guide_bar_up_level_light));

                // Fourth step enables all eight segments, three more than the third step rather
                // than the two added at each earlier step.
                line1.setEnabled(true);
                line2.setEnabled(true);
                line3.setEnabled(true);
                line4.setEnabled(true);
                line5.setEnabled(true);
                line6.setEnabled(true);
                line7.setEnabled(true);
                line8.setEnabled(true);

                title1.setTextColor(getResources().getColor(com.ixdevo.lib.permission.R.color.commonWhite));
                title2.setTextColor(getResources().getColor(com.ixdevo.lib.permission.R.color.commonWhite));
                title3.setTextColor(getResources().getColor(com.ixdevo.lib.permission.R.color.commonWhite));
                title4.setTextColor(getResources().getColor(com.ixdevo.lib.permission.R.color.commonWhite));
                break;
        }
        AppMethodBeat.o(5677);
    }

}
