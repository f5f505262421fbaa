package com.veldelor.grab.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AlignmentSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import androidx.core.content.ContextCompat;

import com.veldelor.grab.views.spannable.AlignCenterImgeSpan;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds styled text piece by piece: each setter styles the piece last given (getBuilder or
 * append); setDrawable/setResourceId draw an image in place of that piece's text.
 */
public class SpannableStringUtils {

    public static Builder getBuilder(Context context, CharSequence text) {
        return new Builder(context, text);
    }

    public static class Builder {
        private final Context context;
        private final SpannableStringBuilder result = new SpannableStringBuilder();
        private Layout.Alignment alignment;
        private AlignmentSpan alignmentSpan;
        private CharSequence text;
        private final List<Object> spans = new ArrayList<>();

        private Builder(Context context, CharSequence text) {
            this.context = context;
            this.text = text == null ? "" : text;
        }

        /**
         * Aligns the whole paragraph; the last call wins.
         */
        public Builder setAlign(Layout.Alignment alignment) {
            this.alignment = alignment;
            return this;
        }

        public Builder setForegroundColor(int color) {
            spans.add(new ForegroundColorSpan(color));
            return this;
        }

        public Builder setBold() {
            spans.add(new StyleSpan(Typeface.BOLD));
            return this;
        }

        public Builder setProportion(float proportion) {
            spans.add(new RelativeSizeSpan(proportion));
            return this;
        }

        public Builder setClickSpan(ClickableSpan clickSpan) {
            spans.add(clickSpan);
            return this;
        }

        /**
         * The drawable keeps the bounds its caller set.
         */
        public Builder setDrawable(Drawable drawable) {
            spans.add(new AlignCenterImgeSpan(drawable));
            return this;
        }

        public Builder setResourceId(int drawableRes) {
            Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            return setDrawable(drawable);
        }

        public Builder append(CharSequence next) {
            commit();
            text = next == null ? "" : next;
            return this;
        }

        public SpannableStringBuilder create() {
            commit();
            text = "";
            if (alignment != null && result.length() > 0) {
                result.removeSpan(alignmentSpan);
                alignmentSpan = new AlignmentSpan.Standard(alignment);
                result.setSpan(alignmentSpan, 0, result.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
            return result;
        }

        private void commit() {
            int start = result.length();
            result.append(text);
            if (result.length() > start) {
                for (Object span : spans) {
                    result.setSpan(span, start, result.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            spans.clear();
        }
    }
}
