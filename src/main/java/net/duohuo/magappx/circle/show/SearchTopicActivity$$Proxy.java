/*
 * Fills the search topic screen's fields from intent extras, trying each exact key first and then
 * its underscore form. mark falls back to "allTopic" and isInput to "no" when the extra is missing
 * or empty. circle_id and user_id get no fallback and stay null when absent.
 */
package net.duohuo.magappx.circle.show;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class SearchTopicActivity$$Proxy implements IProxy<SearchTopicActivity> {
  public void inject(Context context, SearchTopicActivity target) {
    if(target.getIntent().hasExtra("mark")){
          target.mark = target.getIntent().getStringExtra("mark");
        }else{
          target.mark = target.getIntent().getStringExtra(StrUtil.camel2Underline("mark"));
        }
        // An empty string is replaced just like a missing extra, so mark is never empty after
        // injection.
        if(target.mark==null || target.mark.length()==0){
          target.mark = "allTopic";
        }
        if(target.getIntent().hasExtra("circle_id")){
          target.circle_id = target.getIntent().getStringExtra("circle_id");
        }else{
          target.circle_id = target.getIntent().getStringExtra(StrUtil.camel2Underline("circle_id"));
        }
        if(target.getIntent().hasExtra("isInput")){
          target.isInput = target.getIntent().getStringExtra("isInput");
        }else{
          target.isInput = target.getIntent().getStringExtra(StrUtil.camel2Underline("isInput"));
        }
        // isInput is later compared with "yes", so the default "no" turns off the doDeal flag.
        if(target.isInput==null || target.isInput.length()==0){
          target.isInput = "no";
        }
        if(target.getIntent().hasExtra("user_id")){
          target.user_id = target.getIntent().getStringExtra("user_id");
        }else{
          target.user_id = target.getIntent().getStringExtra(StrUtil.camel2Underline("user_id"));
        }
  }
  public void injectEvent(SearchTopicActivity target) {
  }
  public void unInjectEvent(SearchTopicActivity target) {
  }
}
