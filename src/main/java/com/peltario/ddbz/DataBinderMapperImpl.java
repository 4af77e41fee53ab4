/*
 * Connects layout resource ids and root-view tags to the binding classes of this module. A static
 * SparseIntArray turns each R.layout id into a local constant from 1 to 15. getDataBinder switches
 * on that constant, checks the root view's tag against the one expected "layout/<name>_0" string,
 * and constructs the matching binding. getLayoutId works the other way, from tag to R.layout id,
 * through a holder-class HashMap. convertBrIdToString names the binding variable ids, and
 * collectDependencies adds the base adapters mapper so that library's layouts resolve as well.
 */
package com.peltario.ddbz;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.peltario.ddbz.databinding.ActivityLookMoreBindingImpl;
import com.peltario.ddbz.databinding.ActivityMainBindingImpl;
import com.peltario.ddbz.databinding.ActivityMineCDMBindingImpl;
import com.peltario.ddbz.databinding.ActivitySearchBindingImpl;
import com.peltario.ddbz.databinding.ActivitySplashBindingImpl;
import com.peltario.ddbz.databinding.ActivityWallpaperDetailBindingImpl;
import com.peltario.ddbz.databinding.FragmentFindBindingImpl;
import com.peltario.ddbz.databinding.FragmentHomePageBindingImpl;
import com.peltario.ddbz.databinding.FragmentMineBindingImpl;
import com.peltario.ddbz.databinding.ItemFindLeftBindingImpl;
import com.peltario.ddbz.databinding.ItemFindRightBindingImpl;
import com.peltario.ddbz.databinding.ItemHpBindingImpl;
import com.peltario.ddbz.databinding.ItemLookMoreBindingImpl;
import com.peltario.ddbz.databinding.ItemMineCdmBindingImpl;
import com.peltario.ddbz.databinding.ItemSearchBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The app module's mapper, as the data binding compiler generates it. */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The constants start at 1 because SparseIntArray.get returns 0 for a missing key. That lets
   * getDataBinder treat 0 as "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYLOOKMORE = 1;
  private static final int LAYOUT_ACTIVITYMAIN = 2;
  private static final int LAYOUT_ACTIVITYMINECDM = 3;
  private static final int LAYOUT_ACTIVITYSEARCH = 4;
  private static final int LAYOUT_ACTIVITYSPLASH = 5;
  private static final int LAYOUT_ACTIVITYWALLPAPERDETAIL = 6;
  private static final int LAYOUT_FRAGMENTFIND = 7;
  private static final int LAYOUT_FRAGMENTHOMEPAGE = 8;
  private static final int LAYOUT_FRAGMENTMINE = 9;
  private static final int LAYOUT_ITEMFINDLEFT = 10;
  private static final int LAYOUT_ITEMFINDRIGHT = 11;
  private static final int LAYOUT_ITEMHP = 12;
  private static final int LAYOUT_ITEMLOOKMORE = 13;
  private static final int LAYOUT_ITEMMINECDM = 14;
  private static final int LAYOUT_ITEMSEARCH = 15;

  /**
   * Keys are R.layout ids and values are the constants above; the capacity of 15 matches the
   * fifteen puts below. The array is filled once during class initialization and only read
   * afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Every layout that has a binding class in the switch needs an entry here. Without one, get
    // returns 0 and getDataBinder returns null for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_look_more, LAYOUT_ACTIVITYLOOKMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_c_d_m, LAYOUT_ACTIVITYMINECDM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallpaper_detail, LAYOUT_ACTIVITYWALLPAPERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find, LAYOUT_FRAGMENTFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_page, LAYOUT_FRAGMENTHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_find_left, LAYOUT_ITEMFINDLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_find_right, LAYOUT_ITEMFINDRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hp, LAYOUT_ITEMHP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_look_more, LAYOUT_ITEMLOOKMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_cdm, LAYOUT_ITEMMINECDM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search, LAYOUT_ITEMSEARCH);
  }

  /**
   * Returns null for a layout id this module does not know, so the caller can try the other
   * mappers. For a known id it either returns a new binding or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_hp maps to 12, which selects the LAYOUT_ITEMHP case. An id with no
    // entry gives 0, fails the > 0 test and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. A missing tag on a known
      // layout is an error rather than a null result.
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag. A view inflated from a different layout but passed with
      // this id throws IllegalArgumentException, and the message includes the received tag. All
      // fifteen constants have a case, so the switch never falls through for a value above 0.
      switch (localizedLayoutId) {
        case LAYOUT_ACTIVITYLOOKMORE:
          if ("layout/activity_look_more_0".equals(tag)) {
            return new ActivityLookMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_look_more is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYMAIN:
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYMINECDM:
          if ("layout/activity_mine_c_d_m_0".equals(tag)) {
            return new ActivityMineCDMBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_c_d_m is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYSEARCH:
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYSPLASH:
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYWALLPAPERDETAIL:
          if ("layout/activity_wallpaper_detail_0".equals(tag)) {
            return new ActivityWallpaperDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallpaper_detail is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTFIND:
          if ("layout/fragment_find_0".equals(tag)) {
            return new FragmentFindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTHOMEPAGE:
          if ("layout/fragment_home_page_0".equals(tag)) {
            return new FragmentHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_page is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTMINE:
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        case LAYOUT_ITEMFINDLEFT:
          if ("layout/item_find_left_0".equals(tag)) {
            return new ItemFindLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_find_left is invalid. Received: " + tag);
        case LAYOUT_ITEMFINDRIGHT:
          if ("layout/item_find_right_0".equals(tag)) {
            return new ItemFindRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_find_right is invalid. Received: " + tag);
        case LAYOUT_ITEMHP:
          if ("layout/item_hp_0".equals(tag)) {
            return new ItemHpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hp is invalid. Received: " + tag);
        case LAYOUT_ITEMLOOKMORE:
          if ("layout/item_look_more_0".equals(tag)) {
            return new ItemLookMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_look_more is invalid. Received: " + tag);
        case LAYOUT_ITEMMINECDM:
          if ("layout/item_mine_cdm_0".equals(tag)) {
            return new ItemMineCdmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_cdm is invalid. Received: " + tag);
        case LAYOUT_ITEMSEARCH:
          if ("layout/item_search_0".equals(tag)) {
            return new ItemSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
      }
    }
    // Reached only when the layout id had no entry in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Always returns null, so none of this module's layouts can be bound from an array of root
   * views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null; // only <merge> roots use this
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag; Android never assigns 0 as a resource
    // id.
    if (tag == null) {
      return 0;
    }
    // The first access here runs InnerLayoutIdLookup's static initializer. The map is therefore
    // built only when a tag lookup is first needed.
    Integer id = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing, which would throw NullPointerException for a tag that is
    // not in the map.
    return id == null ? 0 : id;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0 and 1.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call returns a new list holding a new instance of the base adapters mapper, so the
    // one-element capacity is exact.
    ArrayList<DataBinderMapper> result = new ArrayList<>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the names of the binding variable ids. It is loaded on first use by
   * convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<>(2);

    static {
      // Id 0 is BR._all, the id the onFieldChange handlers compare against; id 1 is viewModel, the
      // variable every activity here binds.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Holder class mapping tag strings to R.layout ids. Its keys must match the strings compared in
   * getDataBinder exactly; otherwise getLayoutId returns 0 for a tag that getDataBinder accepts.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<>(15);

    static {
      sKeys.put("layout/activity_look_more_0", R.layout.activity_look_more);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_mine_c_d_m_0", R.layout.activity_mine_c_d_m);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_wallpaper_detail_0", R.layout.activity_wallpaper_detail);
      sKeys.put("layout/fragment_find_0", R.layout.fragment_find);
      sKeys.put("layout/fragment_home_page_0", R.layout.fragment_home_page);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/item_find_left_0", R.layout.item_find_left);
      sKeys.put("layout/item_find_right_0", R.layout.item_find_right);
      sKeys.put("layout/item_hp_0", R.layout.item_hp);
      sKeys.put("layout/item_look_more_0", R.layout.item_look_more);
      sKeys.put("layout/item_mine_cdm_0", R.layout.item_mine_cdm);
      sKeys.put("layout/item_search_0", R.layout.item_search);
    }
  }
}
