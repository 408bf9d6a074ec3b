/*
 * Fills the four string fields of the new post square screen (title, des, linkurl, picurl) from
 * intent extras. For each field it tries the exact key first and then the underscore form from
 * camel2Underline. If neither key is present, getStringExtra yields null. The event hooks do
 * nothing.
 */
package net.duohuo.magappx.circle.show;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class NewPostSquareActivity$$Proxy implements IProxy<NewPostSquareActivity> {
  public void inject(Context context, NewPostSquareActivity target) {
    // hasExtra decides which key to read, so an extra that is present under the exact name wins
    // even when its value is null.
    if(target.getIntent().hasExtra("title")){
          target.title = target.getIntent().getStringExtra("title");
        }else{
          target.title = target.getIntent().getStringExtra(StrUtil.camel2Underline("title"));
        }
        if(target.getIntent().hasExtra("des")){
          target.des = target.getIntent().getStringExtra("des");
        }else{
          target.des = target.getIntent().getStringExtra(StrUtil.camel2Underline("des"));
        }
        if(target.getIntent().hasExtra("linkurl")){
          target.linkurl = target.getIntent().getStringExtra("linkurl");
        }else{
          target.linkurl = target.getIntent().getStringExtra(StrUtil.camel2Underline("linkurl"));
        }
        if(target.getIntent().hasExtra("picurl")){
          target.picurl = target.getIntent().getStringExtra("picurl");
        }else{
          target.picurl = target.getIntent().getStringExtra(StrUtil.camel2Underline("picurl"));
        }
  }
  public void injectEvent(NewPostSquareActivity target) {
  }
  public void unInjectEvent(NewPostSquareActivity target) {
  }
}
