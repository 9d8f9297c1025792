/*
 * Builds a title bar from an inflated layout with a left area, a right area, a center title shown
 * as text or as an image, and an optional tab row. The constructor reads the TopBar styled
 * attributes, binds the child views, applies a default background when none is given and reveals
 * each text or image the attributes supply. Clicks on the left and right areas go to one
 * TopBarClickListener, and tab clicks from the embedded CommonTabInTopbar are forwarded to a
 * TopBarTabClickListener. Both listeners are read at click time, so either may be set before or
 * after the views are built. The public setters change single child views after construction.
 */
package com.ixdevo.shouyintongagent.component;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.shouyintongagent.business.R;

public class TopBar extends FrameLayout {
    //region 常量
    public interface TopBarClickListener {
        void onLeftClick(View v);

        void onRightClick(View v);
    }

    public interface TopBarTabClickListener {
        void onTabClick(View v);
    }

    /**
     * Gives an empty onRightClick, so callers need only implement onLeftClick.
     */
    public abstract static class TopBarClickAdapter implements TopBarClickListener {

        @Override
        public void onRightClick(View v) {

        }
    }
    //endregion

    // region 组件变量
    private RelativeLayout rootLayout;
    private Button rightButton;
    private Button leftButton;
    private TextView titleTextView;
    private ImageView titleImageView;
    private ImageView leftImageView;
    private ImageView rightImageView;
    private TextView rightTextView;
    private TextView leftTextView;
    /**
     * Attribute values are read only in the constructor; later setters write straight to the views
     * and leave these fields unchanged.
     */
    private String titleText;
    private String leftText;
    private String rightText;
    /**
     * White is both the attribute default and the sign that no color was set; see the constructor.
     */
    private int rightTextColor;
    private int leftTextColor;
    private Drawable titleImageBackground;
    private Drawable leftBtnBackground;
    private Drawable leftImageBackground;
    private Drawable rightBtnBackground;
    private Drawable rightImageBackground;
    private RelativeLayout layoutLeft;
    private RelativeLayout layoutRight;
    private ImageView rightRedPoint;
    /**
     * Tab row from the layout; setTabBar fills it and setCurrTabItem moves its highlight.
     */
    private CommonTabInTopbar tabBar;
    // endregion

    //region 监听器
    private TopBarClickListener topBarClickListener;
    /**
     * Read when a tab is clicked, through the listener that setTabBar installs on the tab row.
     */
    private TopBarTabClickListener tabClickListener;
    // endregion

    //region 生命周期
    public TopBar(Context context) {
        this(context, null);
    }

    public TopBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(45559);

        // Inflating first is required, since every findViewById below looks inside this layout.
        LayoutInflater.from(context).inflate(R.layout.top_bar, this); //加载布局
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TopBar);
        titleText = typedArray.getString(R.styleable.TopBar_titleText);
        leftText = typedArray.getString(R.styleable.TopBar_leftText);
        leftTextColor = typedArray.getColor(R.styleable.TopBar_leftTextColor, Color.WHITE);

        titleImageBackground = typedArray.getDrawable(R.styleable.TopBar_titleImageViewBackground);
        leftBtnBackground = typedArray.getDrawable(R.styleable.TopBar_leftBtnBackground);
        leftImageBackground = typedArray.getDrawable(R.styleable.TopBar_leftImageViewBackground);

        rightText = typedArray.getString(R.styleable.TopBar_rightText);
        rightTextColor = typedArray.getColor(R.styleable.TopBar_rightTextColor, Color.WHITE);
        rightBtnBackground = typedArray.getDrawable(R.styleable.TopBar_rightBtnBackground);
        rightImageBackground = typedArray.getDrawable(R.styleable.TopBar_rightImageViewBackground);

        //background
        Drawable backgroundDrawable = typedArray.getDrawable(R.styleable.TopBar_android_background);
        // Null when the attribute is absent, in which case the title keeps the layout's color.
        ColorStateList titeColor = typedArray.getColorStateList(R.styleable.TopBar_topBarTitleColor);
        // The array must not be used after recycle, so every attribute is copied into a field or
        // local first.
        typedArray.recycle();

        rootLayout = (RelativeLayout) findViewById(R.id.layoutRoot);
        leftButton = (Button) findViewById(R.id.left_btn);
        rightButton = (Button) findViewById(R.id.right_btn);
        titleTextView = (TextView) findViewById(R.id.title_text);
        titleImageView = (ImageView) findViewById(R.id.title_iamgeView);
        leftImageView = (ImageView) findViewById(R.id.left_imageView);
        leftTextView = (TextView) findViewById(R.id.left_textView);

        rightImageView = (ImageView) findViewById(R.id.right_imageView);
        rightTextView = (TextView) findViewById(R.id.right_textView);

        layoutLeft = (RelativeLayout) findViewById(R.id.layoutLeft);
        layoutRight = (RelativeLayout) findViewById(R.id.layoutRight);
        rightRedPoint = (ImageView) findViewById(R.id.right_red_point);
        tabBar = (CommonTabInTopbar) findViewById(R.id.tabBar);


        if (null != backgroundDrawable) {
            ViewCompat.setBackground(this, backgroundDrawable);
        } else {
            // Without an android:background attribute, the bar falls back to the topBarBackground
            // color resource.
            ViewCompat.setBackground(this, ContextCompat.getDrawable(context, R.color.topBarBackground));
        }

        // Listeners go on the whole left and right containers, so a tap anywhere in an area
        // counts, not only on its text or image.
        layoutRight.setOnClickListener(rightClickListener);
        layoutLeft.setOnClickListener(leftClickListener);

        // While the bar is being built it has no parent yet, so isShown() returns false in these
        // checks and the visibility change always runs.
        if (!TextUtils.isEmpty(titleText)) {
            titleTextView.setText(titleText);
            if (!titleTextView.isShown()) {
                titleTextView.setVisibility(View.VISIBLE);
                titleImageView.setVisibility(View.GONE);
            }
        }

        if (null != titeColor) {
            titleTextView.setTextColor(titeColor);
        }

        // Checked after the title text, so when both a title and a title image are given, the
        // image wins: the text is hidden and the image shown.
        if (null != titleImageBackground) {
            // setBackground exists from API 16 on; older versions use setBackgroundDrawable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                titleImageView.setBackground(titleImageBackground);
            } else {
                titleImageView.setBackgroundDrawable(titleImageBackground);
            }
            if (!titleImageView.isShown()) {
                titleTextView.setVisibility(View.GONE);
                titleImageView.setVisibility(View.VISIBLE);
            }
        }

        if (!TextUtils.isEmpty(leftText)) {
            leftTextView.setText(leftText);
            if (!leftTextView.isShown()) {
                leftTextView.setVisibility(View.VISIBLE);
            }
        }
        // White is the attribute default, so a color is applied only when it differs; an explicit
        // white leaves the layout's own text color in place.
        if (leftTextColor != Color.WHITE) {
            leftTextView.setTextColor(leftTextColor);
        }
        if (null != leftImageBackground) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                leftImageView.setBackground(leftImageBackground);
            } else {
                leftImageView.setBackgroundDrawable(leftImageBackground);
            }
            if (!leftImageView.isShown()) {
                leftImageView.setVisibility(View.VISIBLE);
            }
        }
        if (!TextUtils.isEmpty(rightText)) {
            rightTextView.setText(rightText);
            if (!rightTextView.isShown()) {
                rightTextView.setVisibility(View.VISIBLE);
            }
        }
        // Same white check as for the left text.
        if (rightTextColor != Color.WHITE) {
            rightTextView.setTextColor(rightTextColor);
        }
        if (null != rightImageBackground) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                rightImageView.setBackground(rightImageBackground);
            } else {
                rightImageView.setBackgroundDrawable(rightImageBackground);
            }
            if (!rightImageView.isShown()) {
                rightImageView.setVisibility(View.VISIBLE);
            }
        }
        AppMethodBeat.o(45559);
    }
    //endregion

    //region 公共 get 函数
    public RelativeLayout getLayoutRoot() {
        return rootLayout;
    }

    public CommonTabInTopbar getTabInTopbar() {
        return tabBar;
    }

    public String getTitle() {
        AppMethodBeat.i(45563);
        // Leading and trailing spaces are stripped from the returned title.
        String title = titleTextView.getText().toString().trim();
        AppMethodBeat.o(45563);
        return title;
    }
    //endregion

    //region 公共set函数

    public void setCurrTabItem(int index) {
        AppMethodBeat.i(45572);
        // Only restyles the tab row; the tab click listener is not called.
        tabBar.setCurrItem(index);
        AppMethodBeat.o(45572);
    }

    public void setLeftImageView(int resID) {
        AppMethodBeat.i(45547);
        // Loads the drawable and reuses the Drawable overload, so it becomes the view's
        // background, not its image content.
        setLeftImageView(getResources().getDrawable(resID));
        AppMethodBeat.o(45547);
    }

    public void setLeftImageView(Drawable drawable) {
        AppMethodBeat.i(45549);
        // A null drawable is ignored and the current background stays.
        if (null != drawable) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                leftImageView.setBackground(drawable);
            } else {
                leftImageView.setBackgroundDrawable(drawable);
            }
        }
        AppMethodBeat.o(45549);
    }

    public void setLeftImgBackground(int image) {
        AppMethodBeat.i(45561);

        // Sets the image content, which is separate from the background set by setLeftImageView;
        // both can show at once.
        leftImageView.setImageResource(image);
        AppMethodBeat.o(45561);
    }

    public void setLeftLayoutVisiable(int visiable) {
        AppMethodBeat.i(45569);
        // Expects a View visibility constant: VISIBLE, INVISIBLE or GONE.
        layoutLeft.setVisibility(visiable);
        AppMethodBeat.o(45569);
    }

    public void setLeftText(String leftText) {
        AppMethodBeat.i(45546);
        // A null or empty text clears the label but keeps its visibility as it was; a non-empty
        // text also makes the label visible.
        if (TextUtils.isEmpty(leftText)) {
            leftTextView.setText("");
        } else {
            leftTextView.setVisibility(VISIBLE);
            leftTextView.setText(leftText);
        }
        AppMethodBeat.o(45546);
    }

    public void setRightImageView(int resID) {
        AppMethodBeat.i(45551);
        setRightImageView(getResources().getDrawable(resID));
        AppMethodBeat.o(45551);
    }

    public void setRightImageView(Drawable drawable) {
        AppMethodBeat.i(45553);
        //区分4.1以上有没有原生setBackground方法
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // There is no null check here, so passing null removes the right image's background.
            rightImageView.setBackground(drawable);
        } else {
            rightImageView.setBackgroundDrawable(drawable);
        }
        AppMethodBeat.o(45553);
    }

    public void setRightLayoutVisiable(int visiable) {
        AppMethodBeat.i(45568);
        layoutRight.setVisibility(visiable);
        AppMethodBeat.o(45568);
    }

    public void setRightRedPointVisible(boolean visible) {
        AppMethodBeat.i(45560);

        // false uses GONE, so the hidden badge takes no space.
        rightRedPoint.setVisibility(visible ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(45560);
    }

    public void setRightText(String rightText) {
        AppMethodBeat.i(45554);
        // Only the text changes; a hidden right label stays hidden until setRightTextVisible shows
        // it.
        rightTextView.setText(rightText);
        AppMethodBeat.o(45554);
    }

    public void setRightTextVisible(int visible) {
        AppMethodBeat.i(45555);
        // Expects a View visibility constant: VISIBLE, INVISIBLE or GONE.
        rightTextView.setVisibility(visible);
        AppMethodBeat.o(45555);
    }

    public void setTabBar(String... titles) {
        AppMethodBeat.i(45570);
        // The text title is hidden to make room for the tabs; setTitle shows it again but does not
        // hide the tab row.
        titleTextView.setVisibility(View.GONE);
        tabBar.setVisibility(VISIBLE);
        // Rebuilds the tabs, with the first one highlighted.
        tabBar.setTabs(titles);
        // Installing this listener also makes the tab row restyle on click, since it only updates
        // its highlight when a listener is set.
        tabBar.setListener(new CommonTabInTopbar.TabClickListener() {
            @Override
            public void onTabSelected(View v) {
                AppMethodBeat.i(45485);
                YkAutoTrackHelper.trackViewOnClick(v);

                // Looked up at click time, so setTopBarTabClickListener may be called before or
                // after setTabBar.
                if (null != tabClickListener) {
                    tabClickListener.onTabClick(v);
                }

                AppMethodBeat.o(45485);
            }
        });
        AppMethodBeat.o(45570);
    }

    public void setTitle(int resID) {
        AppMethodBeat.i(45565);
        // Showing the text does not hide a title image that the attributes made visible.
        titleTextView.setVisibility(View.VISIBLE);
        titleTextView.setText(resID);
        AppMethodBeat.o(45565);
    }

    public void setTitle(String title) {
        AppMethodBeat.i(45562);
        titleTextView.setVisibility(View.VISIBLE);
        titleTextView.setText(title);
        AppMethodBeat.o(45562);
    }

    public void setTopBarClickListener(TopBarClickListener topBarClickListener) {
        this.topBarClickListener = topBarClickListener;
    }

    public void setTopBarTabClickListener(TopBarTabClickListener tabClickListener) {
        this.tabClickListener = tabClickListener;
    }

    public void setlayoutLeftVisible(int visiable) {
        AppMethodBeat.i(45566);
        // Does the same as setLeftLayoutVisiable.
        layoutLeft.setVisibility(visiable);
        AppMethodBeat.o(45566);
    }

    public void setlayoutRightVisible(int visiable) {
        AppMethodBeat.i(45567);
        // Does the same as setRightLayoutVisiable.
        layoutRight.setVisibility(visiable);
        AppMethodBeat.o(45567);
    }
    //endregion

    //region 监听器
    private OnClickListener rightClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            AppMethodBeat.i(45057);
            YkAutoTrackHelper.trackViewOnClick(v);

            if (null != topBarClickListener) {
                topBarClickListener.onRightClick(v);
            }

            AppMethodBeat.o(45057);
        }
    };
    private OnClickListener leftClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            AppMethodBeat.i(45482);
            YkAutoTrackHelper.trackViewOnClick(v);

            if (null != topBarClickListener) {
                topBarClickListener.onLeftClick(v);
            }

            AppMethodBeat.o(45482);
        }
    };
    //endregion

}
