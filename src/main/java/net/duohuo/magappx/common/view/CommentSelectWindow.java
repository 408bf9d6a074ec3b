/*
 * Lists pages 1 to totalPage in an ActionSheet with the current one marked, and hands the picked
 * page to the callback.
 */
package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.content.Context;

/**
 * The pages of a comment list to choose from, the current one marked; the choice is 1-based.
 */
public class CommentSelectWindow {

    public interface OnSelectCallback {
        void select(int page);
    }

    private final ActionSheet sheet;

    public CommentSelectWindow(Context context, int currentPage, int totalPage, final OnSelectCallback callback) {
        sheet = new ActionSheet(context);
        for (int page = 1; page <= totalPage; page++) {
            // The row at index i is page i+1; for example currentPage 2 of 3 gives 第1页, ● 第2页,
            // 第3页.
            sheet.setItems((page == currentPage ? "● " : "") + "第" + page + "页");
        }
        sheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
            @Override
            public void onAction(Integer index) {
                // Index 0 is page 1. A totalPage of 0 or less leaves only the cancel row.
                callback.select(index + 1);
            }
        });
    }

    public void show(Activity activity) {
        sheet.show(activity);
    }
}
