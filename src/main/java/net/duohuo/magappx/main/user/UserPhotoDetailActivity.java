/*
 * Pages through album items passed in as "picList", starting at the "position" extra, with one
 * VideoPicFragment per item that receives its index and item as arguments. On opening and on every
 * page change, the current index is written to the cache key "video_position", the caption shows
 * that item's content, and its link is stored. A click on the bottom layout opens the stored link
 * through UrlScheme. When the list is missing or empty, no pages, caption or listener are set up
 * and the link stays null.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.navibar.NavigatorBar;
import net.duohuo.magappx.common.util.CacheUtils;
import net.duohuo.magappx.main.user.adapter.UserFragmentAdapter;
import net.duohuo.magappx.main.user.fragment.VideoPicFragment;
import net.duohuo.magappx.main.user.model.UserPhotoAlbumItem;

/**
 * 个人中心模块的图片、视频详情页
 */
public class UserPhotoDetailActivity extends MagBaseActivity {
  @BindView(R.id.content)
  TextView contentV;

  @BindColor(R.color.viewfinder_mask)
  int grey;
  @BindColor(R.color.white)
  int white;

  @BindView(R.id.viewpager)
  ViewPager viewPager;

  private List<UserPhotoAlbumItem.ItemsBean> pics;
  private int position;
  private String link;

  /**
   * 50 is only the starting capacity; the list grows to hold one fragment for each item.
   */
  private List<Fragment> mFragmentList = new ArrayList<>(50);

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_user_photo_detail);
    setSwipeBackEnable(false);
    NavigatorBar navigatorBar = getNavigator();
    navigatorBar.setBackgroundColor(grey);
    navigatorBar.setIconNaviBack(R.drawable.navi_icon__white_back);
    navigatorBar.getNaviBackTextView().setTextColor(white);
    navigatorBar.hideLineV();
    // The extra must be an ArrayList of ItemsBean for this cast; when it is absent, pics is null
    // and the setup block below is skipped.
    pics = (ArrayList<UserPhotoAlbumItem.ItemsBean>) getIntent().getSerializableExtra("picList");
    // Defaults to 0 and must be less than the list size, because it is used directly as an index
    // into pics.
    position = getIntent().getIntExtra("position", 0);
    if (pics != null && !pics.isEmpty()) {
      for (int i = 0; i <  pics.size(); i++) {
        VideoPicFragment videoPicFragment = new VideoPicFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", i);
        bundle.putSerializable("item", pics.get(i));
        videoPicFragment.setArguments(bundle);
        mFragmentList.add(videoPicFragment);
      }
      UserFragmentAdapter mAdapter = new UserFragmentAdapter(getSupportFragmentManager(), mFragmentList);
      viewPager.setAdapter(mAdapter);
      // The current page is selected before the caption and link are filled, so the text shown
      // matches the first visible page.
      viewPager.setCurrentItem(position);
      contentV.setText(pics.get(position).getContent());
      link = pics.get(position).getLink();
      CacheUtils.putInt(getActivity(),"video_position",  position);
      viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
          // This parameter hides the field of the same name, so the field keeps the starting
          // index; only the cache, caption and link follow the selected page.
          CacheUtils.putInt(getActivity(),"video_position",position);
              contentV.setText(pics.get(position).getContent());
              link = pics.get(position).getLink();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
      });
    }
  }

  @OnClick(R.id.bottom_layout)
  public void bottomClick() {
    // Opens the link of the page last shown; it is null when no items were passed.
    UrlScheme.toUrl(this, link);
  }

}
