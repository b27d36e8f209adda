/*
 * Parts of the chat's image rows: the image view (RowImageView), which keeps the media's size
 * (sizer) and measures itself to it, at most its parent's width; with ScaleType MATRIX its matrix
 * scales the picture to the view.
 */
package com.syrinex.conversation.conversationrow;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import app.activity.ThumbnailSizer;

public final class ConversationRowImage {
    private ConversationRowImage() {
    }

    public static class RowImageView extends AppCompatImageView {
        public final ThumbnailSizer sizer = new ThumbnailSizer();

        public RowImageView(Context context) {
            super(context);
        }

        public void setImageSize(int width, int height) {
            sizer.width = width;
            sizer.height = height;
            requestLayout();
        }

        @Override
        protected void onMeasure(int widthSpec, int heightSpec) {
            int max = MeasureSpec.getSize(widthSpec);
            if (sizer.width == 0 || sizer.height == 0 || max == 0) {
                super.onMeasure(widthSpec, heightSpec);
                return;
            }
            int width = Math.min(max, sizer.width);
            setMeasuredDimension(width, width * sizer.height / sizer.width);
        }

        @Override
        protected void onDraw(android.graphics.Canvas canvas) {
            android.graphics.drawable.Drawable picture = getDrawable();
            if (getScaleType() == ScaleType.MATRIX && picture != null && picture.getIntrinsicWidth() > 0 && picture.getIntrinsicHeight() > 0) {
                android.graphics.Matrix matrix = new android.graphics.Matrix();
                matrix.setScale(getWidth() / (float) picture.getIntrinsicWidth(), getHeight() / (float) picture.getIntrinsicHeight());
                setImageMatrix(matrix);
            }
            super.onDraw(canvas);
        }
    }
}
