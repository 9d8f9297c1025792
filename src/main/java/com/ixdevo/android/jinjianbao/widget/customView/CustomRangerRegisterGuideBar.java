/*
 * Shows a three-step progress bar made of three icons, three titles and six connector lines
 * inflated from a layout. The constructor only inflates the layout and caches the twelve views.
 * Nothing is marked until setProcess is called with a CustomGuideBarProcess step. Every setProcess
 * case assigns each icon, line and title, so moving back to an earlier step fully reverts the
 * later ones.
 */
package com.ixdevo.android.jinjianbao.widget.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;

public class CustomRangerRegisterGuideBar extends LinearLayout {

    /**
     * One icon per step. setProcess gives a step the light drawable once that step is reached and
     * the dark drawable otherwise.
     */
    private ImageView icon1;
    private ImageView icon2;
    private ImageView icon3;

    private TextView title1;
    private TextView title2;
    private TextView title3;

    /**
     * Connector lines whose enabled flag marks progress. FIRST enables line1, SECOND enables line1
     * to line3, and THIRD enables all six.
     */
    private TextView line1;
    private TextView line2;
    private TextView line3;
    private TextView line4;
    private TextView line5;
    private TextView line6;

    public CustomRangerRegisterGuideBar(Context context) {
        this(context, null);
    }

    public CustomRangerRegisterGuideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRangerRegisterGuideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        AppMethodBeat.i(5556);
        final LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot set to true, the inflated views become children of this bar, so the
        // findViewById calls below resolve against them.
        inflater.inflate(R.layout.custom_ranger_register_guide_bar, this, true);

        icon1 = (ImageView) findViewById(com.ixdevo.shouyintongagent.R.id.imageViewIcon1);
        icon2 = (ImageView) findViewById(com.ixdevo.shouyintongagent.R.id.imageViewIcon2);
        icon3 = (ImageView) findViewById(com.ixdevo.shouyintongagent.R.id.imageViewIcon3);
        title1 = (TextView) findViewById(com.ixdevo.shouyintongagent.R.id.textViewTitle1);
        title2 = (TextView) findViewById(com.ixdevo.shouyintongagent.R.id.textViewTitle2);
        title3 = (TextView) findViewById(com.ixdevo.shouyintongagent.R.id.textViewTitle3);


        line1 = (TextView) findViewById(R.id.textViewLine1);
        line2 = (TextView) findViewById(R.id.textViewLine2);
        line3 = (TextView) findViewById(R.id.textViewLine3);
        line4 = (TextView) findViewById(R.id.textViewLine4);
        line5 = (TextView) findViewById(R.id.textViewLine5);
        line6 = (TextView) findViewById(R.id.textViewLine6);

        // Until setProcess runs, the icons, lines and titles keep whatever state the layout
        // declares.
        AppMethodBeat.o(5556);
    }

    /**
     * The step must be non-null, because a switch on a null enum throws NullPointerException.
     */
    public void setProcess(CustomGuideBarProcess customRangerRegisterProcess){
        AppMethodBeat.i(5557);
        switch (customRangerRegisterProcess){
            case FIRST:
                // At the first step only the phone-verify icon is light; create-account and
                // complete stay dark.
                icon1.setImageDrawable(getResources().getDrawable(com.ixdevo.lib.permission.R.drawable.icon_ranger_register_phone_verify_light));
                icon2.setImageDrawable(getResources().getDrawable(com.ixdevo.lib.permission.R.drawable.icon_ranger_register_create_account_dark));
                icon3.setImageDrawable(getResources().getDrawable(com.ixdevo.lib.permission.R.drawable.icon_ranger_register_complete_dark));

                // One connector line is enabled at the first step, against three at the second and
                // six at the third.
                line1.setEnabled(true);
                line2.setEnabled(false);
                line3.setEnabled(false);
                line4.setEnabled(false);
                line5.setEnabled(false);
                line6.setEnabled(false);

                // Titles use commonWhite for reached steps and
                // customRangerRegisterGuideBarDarColor for steps not yet reached, here steps two
                // and three.
                title1.setTextColor(getResources().getColor(com.ixdevo.lib.permission.R.color.commonWhite));
                title2.setTextColor(getResources().getColor(com.ixdevo.lib.permission.R.color.customRangerRegisterGuideBarDarColor));
                title3.setTextColor(getResources().getColor(com.ixdevo.lib.permission.R.color.customRangerRegisterGuideBarDarColor));
                break;
            case SECOND:
                // At the second step the first two icons are light and only the complete icon
                // stays dark.
                icon1.setImageDrawable(getResources().getDrawable(com.ixdevo.lib.permission.R.drawable.icon_ranger_register_phone_verify_light));
                icon2.setImageDrawable(getResources().getDrawable(com.ixdevo.lib.permission.R.drawable.icon_ranger_register_create_account_light));
                icon3.setImageDrawable(getResources().getDrawable(com.ixdevo.lib.permission.R.drawable.icon_ranger_register_complete_dark));

                line1.setEnabled(true);
                line2.setEnabled(true);
                line3.setEnabled(true);
                line4.setEnabled(false);
                line5.setEnabled(false);
                line6.setEnabled(false);

                // The first two titles turn white and the third keeps the dark colour.
                title1.setTextColor(getResources().getColor(com.ixdevo.lib.permission.R.color.commonWhite));
                title2.setTextColor(getResources().getColor(com.ixdevo.lib.permission.R.color.commonWhite));
                title3.setTextColor(getResources().getColor(com.ixdevo.lib.permission.R.color.customRangerRegisterGuideBarDarColor));
                break;
            case THIRD:
                // At the third step every icon is light, every line is enabled and every title is
                // white.
                icon1.setImageDrawable(getResources().getDrawable(com.ixdevo.lib.permission.R.drawable.icon_ranger_register_phone_verify_light));
                icon2.setImageDrawable(getResources().getDrawable(com.ixdevo.lib.permission.R.drawable.icon_ranger_register_create_account_light));
                icon3.setImageDrawable(getResources().getDrawable(com.ixdevo.lib.permission.R.drawable.icon_ranger_register_complete_light));

                line1.setEnabled(true);
                line2.setEnabled(true);
                line3.setEnabled(true);
                line4.setEnabled(true);
                line5.setEnabled(true);
                line6.setEnabled(true);

                title1.setTextColor(getResources().getColor(com.ixdevo.lib.permission.R.color.commonWhite));
                title2.setTextColor(getResources().getColor(com.ixdevo.lib.permission.R.color.commonWhite));
                title3.setTextColor(getResources().getColor(com.ixdevo.lib.permission.R.color.commonWhite));
                break;
        }
        AppMethodBeat.o(5557);
    }
}
