package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The bar of tools under an editor, kept above the keyboard as the screen resizes.
 */
public class LayoutChangeLayout extends LinearLayout {

    /**
     * The (Context, AttributeSet) constructor lets it be inflated from layout XML.
     */
    public LayoutChangeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
