package music.player.mp3.app.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.blankj.utilcode.util.BarUtils;

import music.player.mp3.play.mplayer.R;

import strings.StringDecryptor;

public class TopBar extends Toolbar {
    public final TextView tvCenter;
    public final TextView tvRight;
    public final ImageView ivLeft;
    public final ImageView ivRight;
    public final ImageView ivRightAdd;
    public View redPointView;

    public TopBar(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        final View view = LayoutInflater.from(context).inflate(R.layout.top_bar_layout, this);
        tvCenter = view.findViewById(R.id.tv_center);
        tvRight = view.findViewById(R.id.tv_right);
        ivLeft = view.findViewById(R.id.iv_left);
        ivRight = view.findViewById(R.id.iv_right);
        ivRightAdd = view.findViewById(R.id.iv_right_add);
        redPointView = view.findViewById(R.id.redPointView);
        tvCenter.requestFocus();

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TopBar);
        String centerText = ta.getString(R.styleable.TopBar_centerText);
        boolean rightCenterIconFlag = ta.getBoolean(R.styleable.TopBar_hasPlusIcon, false);
        Drawable addDrawable = ta.getDrawable(R.styleable.TopBar_rightPlusIcon);
        Drawable backgroundDrawable = ta.getDrawable(R.styleable.TopBar_topBarBackground);
        int background = ta.getColor(R.styleable.TopBar_topBarBackgroundColor, Color.parseColor(StringDecryptor.decode("", "")));
        if (backgroundDrawable != null) {
            setBackground(backgroundDrawable);
        } else {
            setBackgroundColor(background);
        }
        float textSize = ta.getInt(R.styleable.TopBar_centerTextSize, 20);
        tvCenter.setTextSize(textSize);

        Drawable leftSrc = ta.getDrawable(R.styleable.TopBar_leftIcon);
        if (leftSrc != null) {
            ivLeft.setImageDrawable(leftSrc);
            ivLeft.setOnClickListener(v -> finishActivity(context, v));
        }

        Drawable rightSrc = ta.getDrawable(R.styleable.TopBar_rightIcon);
        if (rightSrc != null) {
            ivRight.setVisibility(VISIBLE);
            ivRight.setImageDrawable(rightSrc);
        }


        if (rightCenterIconFlag) {
            tvRight.setVisibility(GONE);
            ivRightAdd.setVisibility(VISIBLE);
            if (addDrawable != null) {
                ivRightAdd.setImageDrawable(addDrawable);
            }
        }

        if (!TextUtils.isEmpty(centerText)) {
            tvCenter.setText(centerText);
        }

        String rightText = ta.getString(R.styleable.TopBar_rightLabel);
        if (!TextUtils.isEmpty(rightText)) {
            tvRight.setText(rightText);
        }
        int rightTextColor = ta.getColor(R.styleable.TopBar_rightTextColor, Color.parseColor(StringDecryptor.decode("", "")));
        tvRight.setTextColor(rightTextColor);
        ta.recycle();
        // leave room for the status bar above the toolbar content
        setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
    }

    public static void finishActivity(Context context, View v) {
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    public void setRightIcon(int resId) {
        ivRight.setVisibility(VISIBLE);
        ivRight.setImageResource(resId);
    }

    public void setRightText(String text) {
        tvRight.setText(text);
        tvRight.setEnabled(!TextUtils.isEmpty(text));
    }

    @Override
    public void setTitle(CharSequence title) {
        setCenterText(title);
    }

    @Override
    public void setTitle(int titleId) {
        setCenterText(getContext().getResources().getString(titleId));
    }

    public ImageView getIvLeft() {
        return ivLeft;
    }

    public ImageView getIvRight() {
        return ivRight;
    }

    public TextView getTvCenter() {
        return tvCenter;
    }

    public TextView getTvRight() {
        return tvRight;
    }

    public void setCenterText(CharSequence text) {
        tvCenter.setText(text);
    }

    public void setOnCenterTextClick(OnClickListener listener) {
        tvCenter.setOnClickListener(listener);
    }

    public void setOnLeftClickListener(OnClickListener listener) {
        ivLeft.setOnClickListener(listener);
    }

    public void setOnRightClickListener(OnClickListener listener) {
        tvRight.setOnClickListener(listener);
    }

    public void setOnRightIconClickListener(OnClickListener listener) {
        ivRight.setOnClickListener(listener);
    }

    public void setRedPointVisibility(int visibility) {
        redPointView.setVisibility(visibility);
    }

    public void setRightIconVisible(boolean flag) {
        ivRight.setVisibility(flag ? VISIBLE : View.GONE);
    }

    public void setRightAddImageListener(OnClickListener listener) {
        ivRightAdd.setOnClickListener(listener);
    }
}
