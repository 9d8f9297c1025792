/*
 * Builds a white single-row preview with a fixed-width grey title on the left, a content text to
 * its right, two divider lines and a copy-to-clipboard button, all created in code in the
 * constructor rather than inflated. The title, content and a layout-type number come from XML
 * attributes, and the layout type decides which dividers show. After construction, callers reach
 * the two text views through the getters or replace the content through setContent, which also
 * switches its colour from the initial red to grey.
 */
package com.ixdevo.android.jinjianbao.widget.customView;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.utils.ExceptionLogger;
import com.ixdevo.shouyintongagent.utils.GeneralUtils;

public class CustomInformationPreviewItem extends RelativeLayout {
	
	private String titleText;
	private String contentText;
	/**
	 * Stays null if an attribute read throws before the switch, and then neither divider is shown.
	 */
	private CustomLayoutType layoutType;
	private TextView titleView;
	private TextView contentView;

	private Button copyButton;
	
	public CustomInformationPreviewItem(Context context) {
		this(context, null);
	}

	public CustomInformationPreviewItem(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CustomInformationPreviewItem(final Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		// Recycled after the try/catch, so it is released even when an attribute read throws.
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomInformationPreviewItem);
		try {
			this.titleText = typedArray.getString(R.styleable.CustomInformationPreviewItem_previewC_title);
			this.contentText = typedArray.getString(R.styleable.CustomInformationPreviewItem_previewB_content);
			// A missing attribute falls back to 1, so an item declared without a layout type gets
			// TOP and both dividers. 1 maps to TOP and 5 to BOTTOM; 4 and any other number, e.g. 2
			// or 7, map to MID.
			final int layoutTypeValue = typedArray.getInt(R.styleable.CustomInformationPreviewItem_previewA_layoutType, 1);

			switch (layoutTypeValue) {
			case 1:
				this.layoutType = CustomLayoutType.TOP;
				break;
			case 4:
			default:
				this.layoutType = CustomLayoutType.MID;
				break;
			case 5:
				this.layoutType = CustomLayoutType.BOTTOM;
				break;
			}

		} catch (Exception e) {
			ExceptionLogger.logException(e);
		}
		typedArray.recycle();

		this.setBackgroundColor(Color.WHITE);

		this.titleView = new TextView(context);
		// The width is fixed from a dimension rather than wrapped, so every item's content starts
		// at the same x offset. A longer title is cut to one line ending in an ellipsis.
		LayoutParams layoutParams = new LayoutParams(this.getResources().getDimensionPixelSize(R.dimen.informationPreviewItemTitleWidth), LayoutParams.WRAP_CONTENT);
		layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
		layoutParams.setMargins(this.getResources().getDimensionPixelOffset(R.dimen.commonMargin), 0, 0, 0);
		this.titleView.setLayoutParams(layoutParams);
		this.titleView.setTextColor(0xFF828282);
		this.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
		// The content view's RIGHT_OF rule points at this id; without it the content would sit at
		// the left edge over the title.
		this.titleView.setId(R.id.customInformationPreviewItemTitle);
		this.titleView.setEllipsize(TextUtils.TruncateAt.END);
		this.titleView.setSingleLine(true);
        this.titleView.setLines(1);
		
		this.contentView = new TextView(context);
		LayoutParams contentLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		contentLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
		contentLayoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.customInformationPreviewItemTitle);
		contentLayoutParams.setMargins(this.getResources().getDimensionPixelSize(R.dimen.commonMarginLeftRightNormal), 0, 0, 0);
		// This margin is in raw pixels, while the copy button's margins go through dp2px.
		contentLayoutParams.rightMargin = 20;//TODO 数字转化
		this.contentView.setLayoutParams(contentLayoutParams);

		// Text from the XML attribute keeps this red; both setContent overloads switch it to
		// 0xFF585858 grey.
		this.contentView.setTextColor(Color.RED);
		this.contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
        this.contentView.setEllipsize(TextUtils.TruncateAt.END);
		
		// Both divider lines start hidden and are shown at the end according to layoutType.
		ImageView combinedLineTop = new ImageView(context);
		LayoutParams combinedLineTopLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, this.getResources().getDimensionPixelOffset(R.dimen.CommonHalvingLine));
		combinedLineTopLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
		combinedLineTop.setLayoutParams(combinedLineTopLayoutParams);
		combinedLineTop.setBackgroundColor(this.getResources().getColor(R.color.commonNewDividerLine));
		combinedLineTop.setVisibility(View.GONE);
		
		
		ImageView combinedLineBottom = new ImageView(context);
		LayoutParams combinedLineBottomLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, this.getResources().getDimensionPixelOffset(R.dimen.CommonHalvingLine));
		combinedLineBottomLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
		combinedLineBottom.setLayoutParams(combinedLineBottomLayoutParams);
		combinedLineBottom.setBackgroundColor(this.getResources().getColor(R.color.commonNewDividerLine));
		combinedLineBottom.setVisibility(View.GONE);

        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
        copyButton = new Button(context, null, 0);
        RelativeLayout.LayoutParams copyButtonLayoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        copyButtonLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        copyButtonLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        copyButtonLayoutParams.setMargins(0, 0, GeneralUtils.dp2px(context, 10F), 0);
        copyButton.setLayoutParams(copyButtonLayoutParams);
        copyButton.setBackgroundResource(R.drawable.store_btn_copy);
        copyButton.setText("复制");
        copyButton.setGravity(Gravity.CENTER);
        copyButton.setPadding(GeneralUtils.dp2px(context, 10F),GeneralUtils.dp2px(context, 5F),GeneralUtils.dp2px(context, 10F),GeneralUtils.dp2px(context, 5F));
        copyButton.setTextColor(getResources().getColor(R.color.black));
        copyButton.setVisibility(View.GONE);
        // Copies whatever the content view shows at click time, not the attribute value, then
        // shows a bottom toast.
        copyButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cmb = (ClipboardManager) (context.getSystemService(Context.CLIPBOARD_SERVICE));
                cmb.setPrimaryClip(ClipData.newPlainText("content", contentView.getText()));
                GeneralUtils.showBottomToast(context, "复制成功");
            }
        });

		// Indices 0 and 1 put the title and content first in child order. The dividers and the
		// button follow in the order added, so the button draws above them.
		this.addView(this.titleView, 0);
		this.addView(this.contentView, 1);
		this.addView(combinedLineTop);
		this.addView(combinedLineBottom);
		this.addView(copyButton);
		
		if (!TextUtils.isEmpty(titleText))
		{
			this.titleView.setText(this.titleText);
		}
		
		if (!TextUtils.isEmpty(this.contentText))
		{
			this.contentView.setText(this.contentText);
		}
		
		// MID and BOTTOM show only the bottom line and TOP shows both; a null layoutType matches
		// neither branch and leaves both hidden.
		if (this.layoutType == CustomLayoutType.MID || this.layoutType == CustomLayoutType.BOTTOM)
		{
			combinedLineBottom.setVisibility(View.VISIBLE);
		}else if (this.layoutType == CustomLayoutType.TOP)
		{
			combinedLineTop.setVisibility(View.VISIBLE);
			combinedLineBottom.setVisibility(View.VISIBLE);
		}
	}

	public TextView getTextViewContent() {
		return contentView;
	}

    public TextView getTextViewTitle() {
        return titleView;
    }

    /**
     * Takes a string resource id and, unlike the String overload, has no empty check.
     */
    public void setContent(int contentResId) {
		if (this.contentView != null)
		{
			this.contentView.setTextColor(0xFF585858);
			this.contentView.setText(contentResId);
		}
	}

	/**
	 * Null or empty input is ignored, so this overload cannot clear the content or reset its
	 * colour.
	 */
	public void setContent(String contentStr)
	{
		if (this.contentView != null && !TextUtils.isEmpty(contentStr))
		{
			this.contentView.setTextColor(0xFF585858);
			this.contentView.setText(contentStr);
		}
	}
}
