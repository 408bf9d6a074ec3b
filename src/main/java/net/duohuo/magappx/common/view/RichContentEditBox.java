package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A long post's body: paragraphs of text with pictures between them. A picture goes in after the
 * paragraph being written, and a new paragraph follows it.
 */
public class RichContentEditBox extends LinearLayout {
    private EditText focusEdit;

    public RichContentEditBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The box starts with one empty paragraph, so there is always a focusEdit for a picture to
        // follow.
        addEdit(0);
    }

    private void addEdit(int index) {
        final EditText edit = new EditText(getContext());
        edit.setHint("正文");
        // Losing focus doesn't clear focusEdit, so a picture added later still goes after the
        // paragraph last focused.
        edit.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    focusEdit = edit;
                }
            }
        });
        addView(edit, index, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // A new paragraph becomes current even before it takes focus.
        focusEdit = edit;
    }

    /** The paragraph being written: the focused one, else the last one added. */
    public EditText getFocusEdit() {
        return focusEdit;
    }

    public void addPic(String path) {
        // The picture goes right after the current paragraph. With [text0, pic, text1] and text0
        // current, the new picture goes at 1 and its paragraph at 2.
        int index = indexOfChild(focusEdit) + 1;
        FrescoImageView picV = new FrescoImageView(getContext());
        int size = IUtil.dip2px(getContext(), 160);
        picV.setWidthAndHeight(size, size);
        picV.loadLocalImage(path, R.color.image_def);
        // The tag holds the local path that getPics reads back.
        picV.setTag(path);
        addView(picV, index, new LayoutParams(size, size));
        // The paragraph after the picture becomes current, so the next picture follows this one.
        addEdit(index + 1);
    }

    /** The local paths of the pictures, in order. */
    public List<String> getPics() {
        List<String> pics = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof FrescoImageView) {
                pics.add((String) getChildAt(i).getTag());
            }
        }
        return pics;
    }

    /** The body in order: {"type":"text","content":...} and {"type":"pic","index":n} for the n-th picture. */
    public JSONArray getContent() {
        JSONArray content = new JSONArray();
        int pic = 0;
        // Blank paragraphs are left out but every picture is counted, so index n matches the n-th
        // path from getPics.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof EditText) {
                String text = ((EditText) child).getText().toString().trim();
                if (!text.isEmpty()) {
                    // JSONObject(true) keeps its keys in insertion order, so "type" comes first.
                    content.add(new JSONObject(true).fluentPut("type", "text").fluentPut("content", text));
                }
            } else {
                content.add(new JSONObject(true).fluentPut("type", "pic").fluentPut("index", pic++));
            }
        }
        return content;
    }
}
