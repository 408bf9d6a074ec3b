/*
 * Builds a row of eight faces, each taking an equal share of the width. A tap inserts its face
 * into the EditText given through setEditText, and does nothing before one is set.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A panel of faces; a tap puts the face at the cursor of the editor it serves.
 */
public class FaceLayout extends LinearLayout {
    private static final String[] FACES = {"😀", "😂", "😍", "😎", "😭", "👍", "👏", "🌹"};

    private EditText editText;

    public FaceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (final String face : FACES) {
            TextView faceV = new TextView(context);
            faceV.setText(face);
            faceV.setTextSize(24);
            faceV.setGravity(Gravity.CENTER);
            faceV.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (editText != null) {
                        // getSelectionStart is -1 when the editor has no cursor, and the max with
                        // 0 then puts the face at the start. A selected range is not replaced; the
                        // face goes in before it.
                        editText.getText().insert(Math.max(editText.getSelectionStart(), 0), face);
                    }
                }
            });
            // Width 0 with weight 1 splits the row's width evenly among the faces.
            addView(faceV, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
    }
}
