/*
 * Wraps an inflated row of a title, an input field and four optional divider lines, configured
 * from XML attributes. The constructor reads the title, content, hint, editable flag, input type,
 * background colour and a layout-type number, and maps that number to a CustomLayoutType. It
 * passes everything to initViews, which inflates the layout, looks up the child views and applies
 * the values. setStyle chooses which divider lines are visible and needs initViews to have run
 * first; the remaining getters and setters read or change the title and input text afterwards.
 */
package com.ixdevo.android.jinjianbao.widget.customView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.utils.ExceptionLogger;

/**
 * 用于输入框布局
 * 标题 + 分割线 + 输入框
 * 通过设置分隔线类型,实现一个view,多种布局
 *
 */
public class CustomLayoutForInput extends LinearLayout {

	private LinearLayout layoutInput;
	private ImageView halvingLineTop;
	private ImageView halvingLineBottom;
	private ImageView halvingLineBottomShort;
	private ImageView halvingLineBottomShortLeft;

	// 标题
	private TextView textViewTitle;
	// 输入框
	private EditText editTextContent;

	/**
	 * Read from attributes before initViews and applied once to the EditText; setEditEnable later
	 * changes the EditText without updating this field.
	 */
	private boolean editable = true;
	/**
	 * Field initialisers run before the constructor body, so this value is the fallback when the
	 * inputType attribute is absent.
	 */
	private int inputType = InputType.TYPE_CLASS_TEXT;

	public CustomLayoutForInput(Context context) {
		this(context, null);
	}

	public CustomLayoutForInput(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CustomLayoutForInput(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomLayoutForInput);
		String titleText;
		String contentText;
		String hintText;
		int backGroundColor;
		// This value is kept only when the attribute holds a number outside 0 to 7, e.g. 9; an
		// absent attribute reads as 0 and becomes NON.
		CustomLayoutType layoutType = CustomLayoutType.LEFT_MARGIN;
		try {
			titleText = typedArray.getString(R.styleable.CustomLayoutForInput_inputG_title);
			contentText = typedArray.getString(R.styleable.CustomLayoutForInput_inputD_content);
			hintText = typedArray.getString(R.styleable.CustomLayoutForInput_inputE_hint);
			editable = typedArray.getBoolean(R.styleable.CustomLayoutForInput_inputB_editable, true);
			backGroundColor = typedArray.getColor(R.styleable.CustomLayoutForInput_inputF_backgroundColor, this.getResources().getColor(R.color.commonWhite));
			final int layoutTypeValue = typedArray.getInt(R.styleable.CustomLayoutForInput_inputC_layoutType, 0);
			inputType = typedArray.getInt(R.styleable.CustomLayoutForInput_inputA_inputType, inputType);

			switch (layoutTypeValue) {
			case 0:
				layoutType = CustomLayoutType.NON;
				break;

			case 1:
				layoutType = CustomLayoutType.TOP;
				break;

			case 2:
				layoutType = CustomLayoutType.TOP_LEFT_MARGIN;
				break;

			case 3:
				layoutType = CustomLayoutType.LEFT_MARGIN;
				break;
			case 4:
				layoutType = CustomLayoutType.MID;
				break;
			case 5:
				layoutType = CustomLayoutType.BOTTOM;
				break;

			case 6:
				layoutType = CustomLayoutType.SINGLE;
				break;
			case 7:
				layoutType = CustomLayoutType.LEFT_RIGHT_MARGIN;
				break;

			default:
				break;
			}

			// Recycling and initViews both sit inside the try, so an exception while reading
			// attributes is logged, no child views are inflated and the view fields stay null.
			typedArray.recycle();

			this.initViews(context, layoutType, titleText, contentText, hintText, backGroundColor);
		} catch (Exception e) {
			ExceptionLogger.logException(e);
		}
	}

	private void initViews(final Context context, CustomLayoutType layoutType, String titleText, String contentText, String hintText, int backGroundColor) {
		LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// With attachToRoot true, the inflated layout is added to this view and the call returns
		// this, so the lookups below search this view's children.
		View layout = layoutInflater.inflate(this.getLayoutId(), this, true);

		// Every one of these ids must exist in the layout returned by getLayoutId, because
		// setStyle and the setters use the results without null checks.
		this.layoutInput = layout.findViewById(R.id.layoutInput);
		this.halvingLineTop = layout.findViewById(R.id.imageViewHalvingLineTop);
		this.halvingLineBottom = layout.findViewById(R.id.imageViewHalvingLineBottom);
		this.halvingLineBottomShort = layout.findViewById(R.id.imageViewHalvingLineBottomShort);
		this.halvingLineBottomShortLeft = layout.findViewById(R.id.imageViewHalvingLineBottomShortLeft);

		this.textViewTitle = layout.findViewById(R.id.textViewTitle);
		this.editTextContent = layout.findViewById(R.id.editTextContent);
		this.editTextContent.setEnabled(this.editable);
        this.editTextContent.setInputType(this.inputType);
		this.setStyle(layoutType);

		if (!TextUtils.isEmpty(titleText)) {
			this.textViewTitle.setText(titleText);
		}

		if (!TextUtils.isEmpty(contentText)) {
			this.editTextContent.setText(contentText);
		}

		if (!TextUtils.isEmpty(hintText)) {
			this.editTextContent.setHint(hintText);
		}

		// A colour whose int is -1, opaque white 0xFFFFFFFF, is skipped, and the inflated
		// background stays.
		if (backGroundColor != -1) {
			this.layoutInput.setBackgroundColor(backGroundColor);
		}
	}

	public EditText getEditTextContent() {
		return editTextContent;
	}

	/**
	 * Subclasses may return another layout, which must contain every id looked up in initViews.
	 */
	protected int getLayoutId() {
		return R.layout.custom_layout_for_input;
	}

	public LinearLayout getLayoutInput() {
		return this.layoutInput;
	}

	public String getText() {
		return this.editTextContent.getText().toString();
	}

	public TextView getTextViewTitle() {
		return textViewTitle;
	}

	/**
	 * Same as getText but with leading and trailing whitespace removed, e.g. " 12 " gives "12".
	 */
	public String getTrimText() {
		return this.editTextContent.getText().toString().trim();
	}

	public void setEditEnable(boolean enabled) {
		// Greys the title when disabled; the constructor's editable attribute only disables the
		// field and leaves the title colour from the layout.
		this.textViewTitle.setTextColor(Color.parseColor(enabled ? "#333333" : "#bababa"));
		this.editTextContent.setEnabled(enabled);
	}

	/**
	 * Only swaps the reference: the new EditText is not added to this layout, but getText,
	 * getTrimText and the text setters then use it.
	 */
	public void setEditTextContent(EditText editTextContent) {
		this.editTextContent = editTextContent;
	}

	/**
	 * Unlike the hint and title setters, this accepts null or empty text and so can clear the
	 * field.
	 */
	public void setEditTextContent(String editTextContent) {
		this.editTextContent.setText(editTextContent);
	}

	public void setEditTextContentHint(String editTexContentHint)
    {
        if (!TextUtils.isEmpty(editTexContentHint))
        {
            this.editTextContent.setHint(editTexContentHint);
        }
    }
	
	/**
	 * Each case sets all four lines. LEFT_MARGIN and LEFT_RIGHT_MARGIN give the same result, and
	 * any other CustomLayoutType changes nothing.
	 */
	public void setStyle(CustomLayoutType layoutType) {
		switch (layoutType) {
		case NON:
			this.halvingLineTop.setVisibility(GONE);
			this.halvingLineBottomShort.setVisibility(GONE);
			this.halvingLineBottom.setVisibility(GONE);
			this.halvingLineBottomShortLeft.setVisibility(GONE);
			break;
			
		case TOP:
			this.halvingLineTop.setVisibility(VISIBLE);
			this.halvingLineBottomShort.setVisibility(VISIBLE);
			this.halvingLineBottom.setVisibility(GONE);
			this.halvingLineBottomShortLeft.setVisibility(GONE);
			break;
			
		case TOP_LEFT_MARGIN:
			this.halvingLineTop.setVisibility(VISIBLE);
			this.halvingLineBottomShortLeft.setVisibility(VISIBLE);
			this.halvingLineBottomShort.setVisibility(GONE);
			this.halvingLineBottom.setVisibility(GONE);
			break;
			
		case LEFT_MARGIN:
        case LEFT_RIGHT_MARGIN:
			this.halvingLineBottomShortLeft.setVisibility(VISIBLE);
			this.halvingLineBottomShort.setVisibility(GONE);
			this.halvingLineTop.setVisibility(GONE);
			this.halvingLineBottom.setVisibility(GONE);
			break;
			
		case MID:
			this.halvingLineBottomShort.setVisibility(VISIBLE);
			this.halvingLineBottomShortLeft.setVisibility(GONE);
			this.halvingLineTop.setVisibility(GONE);
			this.halvingLineBottom.setVisibility(GONE);
			break;
			
		case BOTTOM:
			this.halvingLineTop.setVisibility(GONE);
			this.halvingLineBottomShort.setVisibility(GONE);
			this.halvingLineBottomShortLeft.setVisibility(GONE);
			this.halvingLineBottom.setVisibility(VISIBLE);
			break;
        case SINGLE:
            this.halvingLineTop.setVisibility(VISIBLE);
            this.halvingLineBottomShort.setVisibility(GONE);
            this.halvingLineBottomShortLeft.setVisibility(GONE);
            this.halvingLineBottom.setVisibility(VISIBLE);
            break;


        default:
			break;
		}
	}

	/**
	 * Null or empty titles are ignored, keeping the previous text.
	 */
	public void setTextTitle(String textTitle) {
		if (!TextUtils.isEmpty(textTitle)) {
			this.textViewTitle.setText(textTitle);
		}
	}

	/**
	 * Replaces the reference only, like setEditTextContent(EditText); setEditEnable and
	 * setTextTitle then act on the new view.
	 */
	public void setTextViewTitle(TextView textViewTitle) {
		this.textViewTitle = textViewTitle;
	}
}
