/*
 * Builds typed binding objects for the app's 85 data-bound layouts, and answers the reverse and
 * naming lookups that the androidx data binding library asks of a module's mapper. A static
 * SparseIntArray turns each R.layout resource id into a small local number from 1 to 85.
 * getDataBinder switches on that number, checks that the root view's tag equals the
 * "layout/<name>_0" string for that layout, and constructs the matching BindingImpl. getLayoutId
 * goes the other way, from that same tag string back to the resource id, through a HashMap that
 * loads on first use. convertBrIdToString names binding variable ids through a five-entry
 * SparseArray, and collectDependencies hands back the base adapters mapper from the library.
 */
package com.pridevia.sportnews;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pridevia.sportnews.databinding.ActivityMainBindingImpl;
import com.pridevia.sportnews.databinding.BshDefaultPageBindingImpl;
import com.pridevia.sportnews.databinding.BshEditAvatarBindingImpl;
import com.pridevia.sportnews.databinding.BshEditNameBindingImpl;
import com.pridevia.sportnews.databinding.BshFontBindingImpl;
import com.pridevia.sportnews.databinding.BshLoginBindingImpl;
import com.pridevia.sportnews.databinding.BshLogoutBindingImpl;
import com.pridevia.sportnews.databinding.BshPermissionNotificationBindingImpl;
import com.pridevia.sportnews.databinding.BshPermissionReadBindingImpl;
import com.pridevia.sportnews.databinding.BshPermissionWriteBindingImpl;
import com.pridevia.sportnews.databinding.BshRateBindingImpl;
import com.pridevia.sportnews.databinding.BshReportCommentBindingImpl;
import com.pridevia.sportnews.databinding.BshSortNewsBindingImpl;
import com.pridevia.sportnews.databinding.BshVerifyBindingImpl;
import com.pridevia.sportnews.databinding.DialogChangesBindingImpl;
import com.pridevia.sportnews.databinding.DialogCommentRulesBindingImpl;
import com.pridevia.sportnews.databinding.DialogUpdateChangesBindingImpl;
import com.pridevia.sportnews.databinding.EmptyBindingImpl;
import com.pridevia.sportnews.databinding.FragmentAlertBindingImpl;
import com.pridevia.sportnews.databinding.FragmentAvatarsBindingImpl;
import com.pridevia.sportnews.databinding.FragmentBookmarksBindingImpl;
import com.pridevia.sportnews.databinding.FragmentBugBindingImpl;
import com.pridevia.sportnews.databinding.FragmentCatBindingImpl;
import com.pridevia.sportnews.databinding.FragmentCommentsBindingImpl;
import com.pridevia.sportnews.databinding.FragmentCupBindingImpl;
import com.pridevia.sportnews.databinding.FragmentCupPlayoffsBindingImpl;
import com.pridevia.sportnews.databinding.FragmentCupPlayoffsDetailBindingImpl;
import com.pridevia.sportnews.databinding.FragmentDetailContainerBindingImpl;
import com.pridevia.sportnews.databinding.FragmentDetailInnerBindingImpl;
import com.pridevia.sportnews.databinding.FragmentFootballBindingImpl;
import com.pridevia.sportnews.databinding.FragmentHomeBindingImpl;
import com.pridevia.sportnews.databinding.FragmentImagesBindingImpl;
import com.pridevia.sportnews.databinding.FragmentLeagueBindingImpl;
import com.pridevia.sportnews.databinding.FragmentLeagueFixturesBindingImpl;
import com.pridevia.sportnews.databinding.FragmentLeagueTableBindingImpl;
import com.pridevia.sportnews.databinding.FragmentLeagueTopsBindingImpl;
import com.pridevia.sportnews.databinding.FragmentLoadingBindingImpl;
import com.pridevia.sportnews.databinding.FragmentProfileBindingImpl;
import com.pridevia.sportnews.databinding.FragmentVideosBindingImpl;
import com.pridevia.sportnews.databinding.FragmentWorldCupBindingImpl;
import com.pridevia.sportnews.databinding.FragmentWorldCupGroupBindingImpl;
import com.pridevia.sportnews.databinding.ImageZoomableBindingImpl;
import com.pridevia.sportnews.databinding.LoadingBindingImpl;
import com.pridevia.sportnews.databinding.RowAdiveryCommentBindingImpl;
import com.pridevia.sportnews.databinding.RowAdiveryCommentInnerBindingImpl;
import com.pridevia.sportnews.databinding.RowAdiveryDetailBindingImpl;
import com.pridevia.sportnews.databinding.RowAdiveryListBindingImpl;
import com.pridevia.sportnews.databinding.RowAlertNewsBindingImpl;
import com.pridevia.sportnews.databinding.RowAvatarBindingImpl;
import com.pridevia.sportnews.databinding.RowCommentMineBindingImpl;
import com.pridevia.sportnews.databinding.RowCommentOthersBindingImpl;
import com.pridevia.sportnews.databinding.RowCupPlayoffsBindingImpl;
import com.pridevia.sportnews.databinding.RowDefaultPageBindingImpl;
import com.pridevia.sportnews.databinding.RowDetailCodeBindingImpl;
import com.pridevia.sportnews.databinding.RowDetailCommentBindingImpl;
import com.pridevia.sportnews.databinding.RowDetailCommentMoreBindingImpl;
import com.pridevia.sportnews.databinding.RowDetailCommentsBindingImpl;
import com.pridevia.sportnews.databinding.RowDetailHBindingImpl;
import com.pridevia.sportnews.databinding.RowDetailIconBindingImpl;
import com.pridevia.sportnews.databinding.RowDetailImageBindingImpl;
import com.pridevia.sportnews.databinding.RowDetailPBindingImpl;
import com.pridevia.sportnews.databinding.RowDetailRelatedsBindingImpl;
import com.pridevia.sportnews.databinding.RowDetailTagBindingImpl;
import com.pridevia.sportnews.databinding.RowDetailTagTitleBindingImpl;
import com.pridevia.sportnews.databinding.RowDetailTagsBindingImpl;
import com.pridevia.sportnews.databinding.RowDetailTitleBindingImpl;
import com.pridevia.sportnews.databinding.RowDetailUlBindingImpl;
import com.pridevia.sportnews.databinding.RowDetailUlLiBindingImpl;
import com.pridevia.sportnews.databinding.RowHomeTopTagsBindingImpl;
import com.pridevia.sportnews.databinding.RowHomeTopTagsSelectedBindingImpl;
import com.pridevia.sportnews.databinding.RowImageBottomBindingImpl;
import com.pridevia.sportnews.databinding.RowLeagueFixtureGameBindingImpl;
import com.pridevia.sportnews.databinding.RowLeagueTopBindingImpl;
import com.pridevia.sportnews.databinding.RowLoadingBottomBindingImpl;
import com.pridevia.sportnews.databinding.RowLoadingNewsBindingImpl;
import com.pridevia.sportnews.databinding.RowLoadingTopBindingImpl;
import com.pridevia.sportnews.databinding.RowNewsDefaultBindingImpl;
import com.pridevia.sportnews.databinding.RowNewsImageGalleryBindingImpl;
import com.pridevia.sportnews.databinding.RowNewsImageLargeBindingImpl;
import com.pridevia.sportnews.databinding.RowNewsNewspaperBindingImpl;
import com.pridevia.sportnews.databinding.RowNewsSliderBindingImpl;
import com.pridevia.sportnews.databinding.RowNewsVideoBindingImpl;
import com.pridevia.sportnews.databinding.RowProfileBindingImpl;
import com.pridevia.sportnews.databinding.RowVideoSuggestBindingImpl;
import com.pridevia.sportnews.databinding.RowWorldCupStandingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields. Every table is static and filled once when its class is initialized,
 * so any number of instances share the same tables, and after loading the tables are only read.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a key it does not hold. That
   * keeps 0 free to mean "not one of these layouts" in the > 0 tests inside both getDataBinder
   * overloads. A layout numbered 0 would be treated as unknown and its binding would never be
   * built.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_BSHDEFAULTPAGE = 2;

  private static final int LAYOUT_BSHEDITAVATAR = 3;

  private static final int LAYOUT_BSHEDITNAME = 4;

  private static final int LAYOUT_BSHFONT = 5;

  private static final int LAYOUT_BSHLOGIN = 6;

  private static final int LAYOUT_BSHLOGOUT = 7;

  private static final int LAYOUT_BSHPERMISSIONNOTIFICATION = 8;

  private static final int LAYOUT_BSHPERMISSIONREAD = 9;

  private static final int LAYOUT_BSHPERMISSIONWRITE = 10;

  private static final int LAYOUT_BSHRATE = 11;

  private static final int LAYOUT_BSHREPORTCOMMENT = 12;

  private static final int LAYOUT_BSHSORTNEWS = 13;

  private static final int LAYOUT_BSHVERIFY = 14;

  private static final int LAYOUT_DIALOGCHANGES = 15;

  private static final int LAYOUT_DIALOGCOMMENTRULES = 16;

  private static final int LAYOUT_DIALOGUPDATECHANGES = 17;

  /**
   * The numbers follow the alphabetical order of the layout names, so empty comes after the
   * dialog_* names and before the fragment_* names. Only uniqueness matters to the code: each
   * number is stored once as a value in the lookup table and used once as a case label.
   */
  private static final int LAYOUT_EMPTY = 18;

  private static final int LAYOUT_FRAGMENTALERT = 19;

  private static final int LAYOUT_FRAGMENTAVATARS = 20;

  private static final int LAYOUT_FRAGMENTBOOKMARKS = 21;

  private static final int LAYOUT_FRAGMENTBUG = 22;

  private static final int LAYOUT_FRAGMENTCAT = 23;

  private static final int LAYOUT_FRAGMENTCOMMENTS = 24;

  private static final int LAYOUT_FRAGMENTCUP = 25;

  private static final int LAYOUT_FRAGMENTCUPPLAYOFFS = 26;

  private static final int LAYOUT_FRAGMENTCUPPLAYOFFSDETAIL = 27;

  private static final int LAYOUT_FRAGMENTDETAILCONTAINER = 28;

  private static final int LAYOUT_FRAGMENTDETAILINNER = 29;

  private static final int LAYOUT_FRAGMENTFOOTBALL = 30;

  private static final int LAYOUT_FRAGMENTHOME = 31;

  private static final int LAYOUT_FRAGMENTIMAGES = 32;

  private static final int LAYOUT_FRAGMENTLEAGUE = 33;

  private static final int LAYOUT_FRAGMENTLEAGUEFIXTURES = 34;

  private static final int LAYOUT_FRAGMENTLEAGUETABLE = 35;

  private static final int LAYOUT_FRAGMENTLEAGUETOPS = 36;

  private static final int LAYOUT_FRAGMENTLOADING = 37;

  private static final int LAYOUT_FRAGMENTPROFILE = 38;

  private static final int LAYOUT_FRAGMENTVIDEOS = 39;

  private static final int LAYOUT_FRAGMENTWORLDCUP = 40;

  private static final int LAYOUT_FRAGMENTWORLDCUPGROUP = 41;

  private static final int LAYOUT_IMAGEZOOMABLE = 42;

  private static final int LAYOUT_LOADING = 43;

  private static final int LAYOUT_ROWADIVERYCOMMENT = 44;

  private static final int LAYOUT_ROWADIVERYCOMMENTINNER = 45;

  private static final int LAYOUT_ROWADIVERYDETAIL = 46;

  private static final int LAYOUT_ROWADIVERYLIST = 47;

  private static final int LAYOUT_ROWALERTNEWS = 48;

  private static final int LAYOUT_ROWAVATAR = 49;

  private static final int LAYOUT_ROWCOMMENTMINE = 50;

  private static final int LAYOUT_ROWCOMMENTOTHERS = 51;

  private static final int LAYOUT_ROWCUPPLAYOFFS = 52;

  private static final int LAYOUT_ROWDEFAULTPAGE = 53;

  private static final int LAYOUT_ROWDETAILCODE = 54;

  private static final int LAYOUT_ROWDETAILCOMMENT = 55;

  private static final int LAYOUT_ROWDETAILCOMMENTMORE = 56;

  private static final int LAYOUT_ROWDETAILCOMMENTS = 57;

  private static final int LAYOUT_ROWDETAILH = 58;

  private static final int LAYOUT_ROWDETAILICON = 59;

  private static final int LAYOUT_ROWDETAILIMAGE = 60;

  private static final int LAYOUT_ROWDETAILP = 61;

  private static final int LAYOUT_ROWDETAILRELATEDS = 62;

  private static final int LAYOUT_ROWDETAILTAG = 63;

  /**
   * ROWDETAILTAGS holds 65 while ROWDETAILTAGTITLE below it holds 64, so here the declaration
   * order and the numeric order differ. The switch matches by value, both values are distinct, and
   * the range 1 to 85 still has no gaps or repeats.
   */
  private static final int LAYOUT_ROWDETAILTAGS = 65;

  private static final int LAYOUT_ROWDETAILTAGTITLE = 64;

  private static final int LAYOUT_ROWDETAILTITLE = 66;

  private static final int LAYOUT_ROWDETAILUL = 67;

  private static final int LAYOUT_ROWDETAILULLI = 68;

  private static final int LAYOUT_ROWHOMETOPTAGS = 69;

  private static final int LAYOUT_ROWHOMETOPTAGSSELECTED = 70;

  private static final int LAYOUT_ROWIMAGEBOTTOM = 71;

  private static final int LAYOUT_ROWLEAGUEFIXTUREGAME = 72;

  private static final int LAYOUT_ROWLEAGUETOP = 73;

  private static final int LAYOUT_ROWLOADINGBOTTOM = 74;

  private static final int LAYOUT_ROWLOADINGNEWS = 75;

  private static final int LAYOUT_ROWLOADINGTOP = 76;

  private static final int LAYOUT_ROWNEWSDEFAULT = 77;

  private static final int LAYOUT_ROWNEWSIMAGEGALLERY = 78;

  private static final int LAYOUT_ROWNEWSIMAGELARGE = 79;

  private static final int LAYOUT_ROWNEWSNEWSPAPER = 80;

  private static final int LAYOUT_ROWNEWSSLIDER = 81;

  private static final int LAYOUT_ROWNEWSVIDEO = 82;

  private static final int LAYOUT_ROWPROFILE = 83;

  private static final int LAYOUT_ROWVIDEOSUGGEST = 84;

  /**
   * 85 is the highest number and equals the count of layouts. A new layout needs the next free
   * number, a put in the static block below, a case in getDataBinder and a tag entry in
   * InnerLayoutIdLookup. Missing any one of these makes one of the lookups return null or 0 for
   * that layout.
   */
  private static final int LAYOUT_ROWWORLDCUPSTANDING = 85;

  /**
   * Keyed by R.layout resource id and valued by local number. The initial capacity of 85 matches
   * the 85 puts in the static block, so the backing arrays need not grow while the table is
   * filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(85);

  static {
    // Runs once during class initialization, before any method of this class can read the table. A
    // put with a key already present would overwrite the earlier number. The one-to-one mapping
    // therefore relies on each R.layout id being distinct, which Android resource ids within one R
    // class are.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bsh_default_page, LAYOUT_BSHDEFAULTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bsh_edit_avatar, LAYOUT_BSHEDITAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bsh_edit_name, LAYOUT_BSHEDITNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bsh_font, LAYOUT_BSHFONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bsh_login, LAYOUT_BSHLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bsh_logout, LAYOUT_BSHLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bsh_permission_notification, LAYOUT_BSHPERMISSIONNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bsh_permission_read, LAYOUT_BSHPERMISSIONREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bsh_permission_write, LAYOUT_BSHPERMISSIONWRITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bsh_rate, LAYOUT_BSHRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bsh_report_comment, LAYOUT_BSHREPORTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bsh_sort_news, LAYOUT_BSHSORTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bsh_verify, LAYOUT_BSHVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_changes, LAYOUT_DIALOGCHANGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_comment_rules, LAYOUT_DIALOGCOMMENTRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_changes, LAYOUT_DIALOGUPDATECHANGES);
    // The layout named empty is mapped like any other, so its views must still carry the
    // "layout/empty_0" tag to be bound.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty, LAYOUT_EMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alert, LAYOUT_FRAGMENTALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_avatars, LAYOUT_FRAGMENTAVATARS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bookmarks, LAYOUT_FRAGMENTBOOKMARKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bug, LAYOUT_FRAGMENTBUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cat, LAYOUT_FRAGMENTCAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comments, LAYOUT_FRAGMENTCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cup, LAYOUT_FRAGMENTCUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cup_playoffs, LAYOUT_FRAGMENTCUPPLAYOFFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cup_playoffs_detail, LAYOUT_FRAGMENTCUPPLAYOFFSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_container, LAYOUT_FRAGMENTDETAILCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_inner, LAYOUT_FRAGMENTDETAILINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_football, LAYOUT_FRAGMENTFOOTBALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_images, LAYOUT_FRAGMENTIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_league, LAYOUT_FRAGMENTLEAGUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_league_fixtures, LAYOUT_FRAGMENTLEAGUEFIXTURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_league_table, LAYOUT_FRAGMENTLEAGUETABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_league_tops, LAYOUT_FRAGMENTLEAGUETOPS);
    // fragment_loading here and loading further down are two different resource ids with different
    // local numbers (37 and 43). Their views are told apart by tag as well as by id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loading, LAYOUT_FRAGMENTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_videos, LAYOUT_FRAGMENTVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_world_cup, LAYOUT_FRAGMENTWORLDCUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_world_cup_group, LAYOUT_FRAGMENTWORLDCUPGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_zoomable, LAYOUT_IMAGEZOOMABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading, LAYOUT_LOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_adivery_comment, LAYOUT_ROWADIVERYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_adivery_comment_inner, LAYOUT_ROWADIVERYCOMMENTINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_adivery_detail, LAYOUT_ROWADIVERYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_adivery_list, LAYOUT_ROWADIVERYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_alert_news, LAYOUT_ROWALERTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_avatar, LAYOUT_ROWAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_comment_mine, LAYOUT_ROWCOMMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_comment_others, LAYOUT_ROWCOMMENTOTHERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_cup_playoffs, LAYOUT_ROWCUPPLAYOFFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_default_page, LAYOUT_ROWDEFAULTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_detail_code, LAYOUT_ROWDETAILCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_detail_comment, LAYOUT_ROWDETAILCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_detail_comment_more, LAYOUT_ROWDETAILCOMMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_detail_comments, LAYOUT_ROWDETAILCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_detail_h, LAYOUT_ROWDETAILH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_detail_icon, LAYOUT_ROWDETAILICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_detail_image, LAYOUT_ROWDETAILIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_detail_p, LAYOUT_ROWDETAILP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_detail_relateds, LAYOUT_ROWDETAILRELATEDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_detail_tag, LAYOUT_ROWDETAILTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_detail_tag_title, LAYOUT_ROWDETAILTAGTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_detail_tags, LAYOUT_ROWDETAILTAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_detail_title, LAYOUT_ROWDETAILTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_detail_ul, LAYOUT_ROWDETAILUL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_detail_ul_li, LAYOUT_ROWDETAILULLI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_home_top_tags, LAYOUT_ROWHOMETOPTAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_home_top_tags_selected, LAYOUT_ROWHOMETOPTAGSSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_image_bottom, LAYOUT_ROWIMAGEBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_league_fixture_game, LAYOUT_ROWLEAGUEFIXTUREGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_league_top, LAYOUT_ROWLEAGUETOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_loading_bottom, LAYOUT_ROWLOADINGBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_loading_news, LAYOUT_ROWLOADINGNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_loading_top, LAYOUT_ROWLOADINGTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_news_default, LAYOUT_ROWNEWSDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_news_image_gallery, LAYOUT_ROWNEWSIMAGEGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_news_image_large, LAYOUT_ROWNEWSIMAGELARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_news_newspaper, LAYOUT_ROWNEWSNEWSPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_news_slider, LAYOUT_ROWNEWSSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_news_video, LAYOUT_ROWNEWSVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_profile, LAYOUT_ROWPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_video_suggest, LAYOUT_ROWVIDEOSUGGEST);
    // Last of the 85 entries. After this line, the table holds every local number from 1 to 85
    // exactly once as a value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_world_cup_standing, LAYOUT_ROWWORLDCUPSTANDING);
  }

  /**
   * Single-root lookup. Example: with R.layout.fragment_home and a root tagged
   * "layout/fragment_home_0", the table gives 31, case LAYOUT_FRAGMENTHOME matches the tag, and a
   * new FragmentHomeBindingImpl is returned. Each call constructs a fresh binding object; nothing
   * is cached here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For any id not stored in the static block, such as a layout from another module,
    // SparseIntArray.get yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown ids skip the tag check entirely and reach the final return null. This method
    // therefore throws only for layouts it knows about, and never for foreign ones.
    if(localizedLayoutId > 0) {
      // The tag is read once, as a plain Object, and reused for both the null check and the string
      // comparison in the chosen case.
      final Object tag = view.getTag();
      // A root view without a tag fails here with a RuntimeException before any case runs. The
      // failure is the same for all 85 layouts, and the message does not name the layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local number the table can return, 1 through 85, has a case, and each case either
      // returns or throws. So for a known layout, control never reaches the return null after the
      // switch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // Putting the string literal first means equals is called on a String with the tag as
          // its argument. A tag that is not a String, for example an Integer, simply compares
          // false and goes to the throw rather than failing with a cast error. Only the "_0"
          // suffix is accepted for each layout.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // The message names the expected layout and echoes the actual tag. For example, a root
          // tagged "layout/bsh_font_0" passed with R.layout.activity_main yields "The tag for
          // activity_main is invalid. Received: layout/bsh_font_0".
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_BSHDEFAULTPAGE: {
          if ("layout/bsh_default_page_0".equals(tag)) {
            return new BshDefaultPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bsh_default_page is invalid. Received: " + tag);
        }
        case  LAYOUT_BSHEDITAVATAR: {
          if ("layout/bsh_edit_avatar_0".equals(tag)) {
            return new BshEditAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bsh_edit_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_BSHEDITNAME: {
          if ("layout/bsh_edit_name_0".equals(tag)) {
            return new BshEditNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bsh_edit_name is invalid. Received: " + tag);
        }
        case  LAYOUT_BSHFONT: {
          if ("layout/bsh_font_0".equals(tag)) {
            return new BshFontBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bsh_font is invalid. Received: " + tag);
        }
        // bsh_login and bsh_logout below are separate layouts with separate numbers (6 and 7),
        // tags and binding classes. A view inflated from one cannot be bound as the other, because
        // its tag will not match.
        case  LAYOUT_BSHLOGIN: {
          if ("layout/bsh_login_0".equals(tag)) {
            return new BshLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bsh_login is invalid. Received: " + tag);
        }
        case  LAYOUT_BSHLOGOUT: {
          if ("layout/bsh_logout_0".equals(tag)) {
            return new BshLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bsh_logout is invalid. Received: " + tag);
        }
        // The tag string is always "layout/" plus the layout name plus "_0", and the same string
        // appears as the key for this layout in InnerLayoutIdLookup. If a tag is changed here but
        // not there, getLayoutId and getDataBinder disagree about the layout.
        case  LAYOUT_BSHPERMISSIONNOTIFICATION: {
          if ("layout/bsh_permission_notification_0".equals(tag)) {
            return new BshPermissionNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bsh_permission_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_BSHPERMISSIONREAD: {
          if ("layout/bsh_permission_read_0".equals(tag)) {
            return new BshPermissionReadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bsh_permission_read is invalid. Received: " + tag);
        }
        case  LAYOUT_BSHPERMISSIONWRITE: {
          if ("layout/bsh_permission_write_0".equals(tag)) {
            return new BshPermissionWriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bsh_permission_write is invalid. Received: " + tag);
        }
        case  LAYOUT_BSHRATE: {
          if ("layout/bsh_rate_0".equals(tag)) {
            return new BshRateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bsh_rate is invalid. Received: " + tag);
        }
        case  LAYOUT_BSHREPORTCOMMENT: {
          if ("layout/bsh_report_comment_0".equals(tag)) {
            return new BshReportCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bsh_report_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_BSHSORTNEWS: {
          if ("layout/bsh_sort_news_0".equals(tag)) {
            return new BshSortNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bsh_sort_news is invalid. Received: " + tag);
        }
        case  LAYOUT_BSHVERIFY: {
          if ("layout/bsh_verify_0".equals(tag)) {
            return new BshVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bsh_verify is invalid. Received: " + tag);
        }
        // dialog_changes and dialog_update_changes are distinct layouts (15 and 17). Each is
        // matched only by its own full tag string, so one name containing the other does not cause
        // a false match.
        case  LAYOUT_DIALOGCHANGES: {
          if ("layout/dialog_changes_0".equals(tag)) {
            return new DialogChangesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_changes is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMENTRULES: {
          if ("layout/dialog_comment_rules_0".equals(tag)) {
            return new DialogCommentRulesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_comment_rules is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATECHANGES: {
          if ("layout/dialog_update_changes_0".equals(tag)) {
            return new DialogUpdateChangesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_changes is invalid. Received: " + tag);
        }
        // The empty layout goes through the same tag check and construction as the others; nothing
        // special is done for it.
        case  LAYOUT_EMPTY: {
          if ("layout/empty_0".equals(tag)) {
            return new EmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALERT: {
          if ("layout/fragment_alert_0".equals(tag)) {
            return new FragmentAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAVATARS: {
          if ("layout/fragment_avatars_0".equals(tag)) {
            return new FragmentAvatarsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_avatars is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKMARKS: {
          if ("layout/fragment_bookmarks_0".equals(tag)) {
            return new FragmentBookmarksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bookmarks is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUG: {
          if ("layout/fragment_bug_0".equals(tag)) {
            return new FragmentBugBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bug is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAT: {
          if ("layout/fragment_cat_0".equals(tag)) {
            return new FragmentCatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMENTS: {
          if ("layout/fragment_comments_0".equals(tag)) {
            return new FragmentCommentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_comments is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUP: {
          if ("layout/fragment_cup_0".equals(tag)) {
            return new FragmentCupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUPPLAYOFFS: {
          if ("layout/fragment_cup_playoffs_0".equals(tag)) {
            return new FragmentCupPlayoffsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cup_playoffs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUPPLAYOFFSDETAIL: {
          if ("layout/fragment_cup_playoffs_detail_0".equals(tag)) {
            return new FragmentCupPlayoffsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cup_playoffs_detail is invalid. Received: " + tag);
        }
        // fragment_detail_container and fragment_detail_inner are separate entries (28 and 29).
        // Each builds its own binding class after its own tag check.
        case  LAYOUT_FRAGMENTDETAILCONTAINER: {
          if ("layout/fragment_detail_container_0".equals(tag)) {
            return new FragmentDetailContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILINNER: {
          if ("layout/fragment_detail_inner_0".equals(tag)) {
            return new FragmentDetailInnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_inner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOOTBALL: {
          if ("layout/fragment_football_0".equals(tag)) {
            return new FragmentFootballBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_football is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGES: {
          if ("layout/fragment_images_0".equals(tag)) {
            return new FragmentImagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_images is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEAGUE: {
          if ("layout/fragment_league_0".equals(tag)) {
            return new FragmentLeagueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_league is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEAGUEFIXTURES: {
          if ("layout/fragment_league_fixtures_0".equals(tag)) {
            return new FragmentLeagueFixturesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_league_fixtures is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEAGUETABLE: {
          if ("layout/fragment_league_table_0".equals(tag)) {
            return new FragmentLeagueTableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_league_table is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEAGUETOPS: {
          if ("layout/fragment_league_tops_0".equals(tag)) {
            return new FragmentLeagueTopsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_league_tops is invalid. Received: " + tag);
        }
        // This case handles fragment_loading (37). The plain loading layout is handled by
        // LAYOUT_LOADING (43) further down, with its own tag and binding class.
        case  LAYOUT_FRAGMENTLOADING: {
          if ("layout/fragment_loading_0".equals(tag)) {
            return new FragmentLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOS: {
          if ("layout/fragment_videos_0".equals(tag)) {
            return new FragmentVideosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_videos is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORLDCUP: {
          if ("layout/fragment_world_cup_0".equals(tag)) {
            return new FragmentWorldCupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_world_cup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORLDCUPGROUP: {
          if ("layout/fragment_world_cup_group_0".equals(tag)) {
            return new FragmentWorldCupGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_world_cup_group is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEZOOMABLE: {
          if ("layout/image_zoomable_0".equals(tag)) {
            return new ImageZoomableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_zoomable is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADING: {
          if ("layout/loading_0".equals(tag)) {
            return new LoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading is invalid. Received: " + tag);
        }
        // The four row_adivery_* layouts (44 to 47) each have their own number, tag and binding
        // class, and follow the same check-then-construct pattern as every other case.
        case  LAYOUT_ROWADIVERYCOMMENT: {
          if ("layout/row_adivery_comment_0".equals(tag)) {
            return new RowAdiveryCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_adivery_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWADIVERYCOMMENTINNER: {
          if ("layout/row_adivery_comment_inner_0".equals(tag)) {
            return new RowAdiveryCommentInnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_adivery_comment_inner is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWADIVERYDETAIL: {
          if ("layout/row_adivery_detail_0".equals(tag)) {
            return new RowAdiveryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_adivery_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWADIVERYLIST: {
          if ("layout/row_adivery_list_0".equals(tag)) {
            return new RowAdiveryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_adivery_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWALERTNEWS: {
          if ("layout/row_alert_news_0".equals(tag)) {
            return new RowAlertNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_alert_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWAVATAR: {
          if ("layout/row_avatar_0".equals(tag)) {
            return new RowAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_avatar is invalid. Received: " + tag);
        }
        // row_comment_mine and row_comment_others are bound by different classes (50 and 51). The
        // tag decides which one is built, so each row view must be inflated from the layout that
        // matches the resource id passed in.
        case  LAYOUT_ROWCOMMENTMINE: {
          if ("layout/row_comment_mine_0".equals(tag)) {
            return new RowCommentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_comment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCOMMENTOTHERS: {
          if ("layout/row_comment_others_0".equals(tag)) {
            return new RowCommentOthersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_comment_others is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCUPPLAYOFFS: {
          if ("layout/row_cup_playoffs_0".equals(tag)) {
            return new RowCupPlayoffsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_cup_playoffs is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDEFAULTPAGE: {
          if ("layout/row_default_page_0".equals(tag)) {
            return new RowDefaultPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_default_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDETAILCODE: {
          if ("layout/row_detail_code_0".equals(tag)) {
            return new RowDetailCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_detail_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDETAILCOMMENT: {
          if ("layout/row_detail_comment_0".equals(tag)) {
            return new RowDetailCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_detail_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDETAILCOMMENTMORE: {
          if ("layout/row_detail_comment_more_0".equals(tag)) {
            return new RowDetailCommentMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_detail_comment_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDETAILCOMMENTS: {
          if ("layout/row_detail_comments_0".equals(tag)) {
            return new RowDetailCommentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_detail_comments is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDETAILH: {
          if ("layout/row_detail_h_0".equals(tag)) {
            return new RowDetailHBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_detail_h is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDETAILICON: {
          if ("layout/row_detail_icon_0".equals(tag)) {
            return new RowDetailIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_detail_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDETAILIMAGE: {
          if ("layout/row_detail_image_0".equals(tag)) {
            return new RowDetailImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_detail_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDETAILP: {
          if ("layout/row_detail_p_0".equals(tag)) {
            return new RowDetailPBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_detail_p is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDETAILRELATEDS: {
          if ("layout/row_detail_relateds_0".equals(tag)) {
            return new RowDetailRelatedsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_detail_relateds is invalid. Received: " + tag);
        }
        // Here row_detail_tag is 63. The next two cases are tag_title (64) and tags (65), listed
        // in numeric order even though their constants were declared in the opposite order.
        case  LAYOUT_ROWDETAILTAG: {
          if ("layout/row_detail_tag_0".equals(tag)) {
            return new RowDetailTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_detail_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDETAILTAGTITLE: {
          if ("layout/row_detail_tag_title_0".equals(tag)) {
            return new RowDetailTagTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_detail_tag_title is invalid. Received: " + tag);
        }
        // This case uses 65, the number given to LAYOUT_ROWDETAILTAGS even though that constant
        // was declared before LAYOUT_ROWDETAILTAGTITLE. Swapping the two numbers would need the
        // matching change in the static block to keep each id paired with the right class.
        case  LAYOUT_ROWDETAILTAGS: {
          if ("layout/row_detail_tags_0".equals(tag)) {
            return new RowDetailTagsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_detail_tags is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDETAILTITLE: {
          if ("layout/row_detail_title_0".equals(tag)) {
            return new RowDetailTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_detail_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDETAILUL: {
          if ("layout/row_detail_ul_0".equals(tag)) {
            return new RowDetailUlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_detail_ul is invalid. Received: " + tag);
        }
        // row_detail_ul_li (68) is a separate layout from row_detail_ul (67). Its tag has the
        // longer name, so a row_detail_ul view can never pass this check.
        case  LAYOUT_ROWDETAILULLI: {
          if ("layout/row_detail_ul_li_0".equals(tag)) {
            return new RowDetailUlLiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_detail_ul_li is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWHOMETOPTAGS: {
          if ("layout/row_home_top_tags_0".equals(tag)) {
            return new RowHomeTopTagsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_home_top_tags is invalid. Received: " + tag);
        }
        // The "_selected" variant of the home top tags row has its own number (70) and its own
        // binding class, distinct from row_home_top_tags (69).
        case  LAYOUT_ROWHOMETOPTAGSSELECTED: {
          if ("layout/row_home_top_tags_selected_0".equals(tag)) {
            return new RowHomeTopTagsSelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_home_top_tags_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWIMAGEBOTTOM: {
          if ("layout/row_image_bottom_0".equals(tag)) {
            return new RowImageBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_image_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLEAGUEFIXTUREGAME: {
          if ("layout/row_league_fixture_game_0".equals(tag)) {
            return new RowLeagueFixtureGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_league_fixture_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLEAGUETOP: {
          if ("layout/row_league_top_0".equals(tag)) {
            return new RowLeagueTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_league_top is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLOADINGBOTTOM: {
          if ("layout/row_loading_bottom_0".equals(tag)) {
            return new RowLoadingBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_loading_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLOADINGNEWS: {
          if ("layout/row_loading_news_0".equals(tag)) {
            return new RowLoadingNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_loading_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLOADINGTOP: {
          if ("layout/row_loading_top_0".equals(tag)) {
            return new RowLoadingTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_loading_top is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWNEWSDEFAULT: {
          if ("layout/row_news_default_0".equals(tag)) {
            return new RowNewsDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_news_default is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWNEWSIMAGEGALLERY: {
          if ("layout/row_news_image_gallery_0".equals(tag)) {
            return new RowNewsImageGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_news_image_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWNEWSIMAGELARGE: {
          if ("layout/row_news_image_large_0".equals(tag)) {
            return new RowNewsImageLargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_news_image_large is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWNEWSNEWSPAPER: {
          if ("layout/row_news_newspaper_0".equals(tag)) {
            return new RowNewsNewspaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_news_newspaper is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWNEWSSLIDER: {
          if ("layout/row_news_slider_0".equals(tag)) {
            return new RowNewsSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_news_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWNEWSVIDEO: {
          if ("layout/row_news_video_0".equals(tag)) {
            return new RowNewsVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_news_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPROFILE: {
          if ("layout/row_profile_0".equals(tag)) {
            return new RowProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWVIDEOSUGGEST: {
          if ("layout/row_video_suggest_0".equals(tag)) {
            return new RowVideoSuggestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_video_suggest is invalid. Received: " + tag);
        }
        // Highest local number, 85, and the last case. Any layout added later needs its own case
        // after this one, or its number will fall through to return null even though the table
        // knows it.
        case  LAYOUT_ROWWORLDCUPSTANDING: {
          if ("layout/row_world_cup_standing_0".equals(tag)) {
            return new RowWorldCupStandingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_world_cup_standing is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the table returned 0, that is, the layout id is not one of the 85 listed
    // above.
    return null;
  }

  /**
   * Multi-root lookup. It validates its input the same way as the single-view form, but no case
   * here builds a binding from several views. After passing the checks, it returns null for both
   * known and unknown layout ids.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before anything else, so a null or empty array returns null without touching the
    // table. That also guarantees views[0] below exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same table as the single-view overload; 0 again means the id is not one of these
    // layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other entries in the array are not examined.
      // views[0] itself must not be null, or getTag fails.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view form, a known layout whose first root has no tag fails here, while
        // an unknown layout id never reaches this point.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every input that gets this far returns null. The only outcomes of this overload are null or
    // the RuntimeException above.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id. Example: "layout/bsh_font_0" gives
   * R.layout.bsh_font, while "layout/bsh_font_1", an unknown string, or null gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the map is touched, so a null tag never reaches HashMap.get and never
    // triggers loading of InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first call that gets here initializes InnerLayoutIdLookup and runs its static block.
    // This follows from Java's class initialization rules, so that map is built only if some
    // caller asks for a layout id by tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map returns null for a missing key, and this line turns that into 0 before unboxing.
    // Unboxing the null directly would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name. Known ids are 0 to 4: for example, 1 gives "item" and
   * 4 gives "vm". Any other value, such as 5 or -1, gives null, because SparseArray.get returns
   * null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup, so the five-entry table is built only on demand.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list on every call, holding the mapper from the androidx base
   * adapters library. That lets lookups this mapper cannot answer be tried against that library's
   * mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance of the library's mapper is created each time this method is called; no mapper
    // is cached here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A holder class, so its table is built on first access rather than when the outer class loads.
   * It is static and private, so nothing outside this file can read or change the table.
   */
  private static class InnerBrLookup {
    /**
     * Keyed by variable id and valued by name. The capacity of 5 matches the five puts below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 is named "_all". The remaining ids 1 to 4 are the variable names used by these
      // bindings, in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "retry");
      sKeys.put(3, "state");
      // "vm" at 4 is the highest id. A new variable needs its id and name added here, or
      // convertBrIdToString returns null for it.
      sKeys.put(4, "vm");
    }
  }

  /**
   * Holder for the tag-to-id map, loaded only when getLayoutId first gets past its null check. Its
   * keys must match, character for character, the tag literals that getDataBinder compares
   * against.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by tag string and valued by R.layout id. Its 85 entries mirror the 85 entries of
     * INTERNAL_LAYOUT_ID_LOOKUP, one per layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(85);

    static {
      // com.pridevia.sportnews.R is written out in full here. It names the same class that the
      // unqualified R refers to in the static block above, because this file is in that package.
      sKeys.put("layout/activity_main_0", com.pridevia.sportnews.R.layout.activity_main);
      sKeys.put("layout/bsh_default_page_0", com.pridevia.sportnews.R.layout.bsh_default_page);
      sKeys.put("layout/bsh_edit_avatar_0", com.pridevia.sportnews.R.layout.bsh_edit_avatar);
      sKeys.put("layout/bsh_edit_name_0", com.pridevia.sportnews.R.layout.bsh_edit_name);
      sKeys.put("layout/bsh_font_0", com.pridevia.sportnews.R.layout.bsh_font);
      sKeys.put("layout/bsh_login_0", com.pridevia.sportnews.R.layout.bsh_login);
      sKeys.put("layout/bsh_logout_0", com.pridevia.sportnews.R.layout.bsh_logout);
      sKeys.put("layout/bsh_permission_notification_0", com.pridevia.sportnews.R.layout.bsh_permission_notification);
      sKeys.put("layout/bsh_permission_read_0", com.pridevia.sportnews.R.layout.bsh_permission_read);
      sKeys.put("layout/bsh_permission_write_0", com.pridevia.sportnews.R.layout.bsh_permission_write);
      sKeys.put("layout/bsh_rate_0", com.pridevia.sportnews.R.layout.bsh_rate);
      sKeys.put("layout/bsh_report_comment_0", com.pridevia.sportnews.R.layout.bsh_report_comment);
      sKeys.put("layout/bsh_sort_news_0", com.pridevia.sportnews.R.layout.bsh_sort_news);
      sKeys.put("layout/bsh_verify_0", com.pridevia.sportnews.R.layout.bsh_verify);
      sKeys.put("layout/dialog_changes_0", com.pridevia.sportnews.R.layout.dialog_changes);
      sKeys.put("layout/dialog_comment_rules_0", com.pridevia.sportnews.R.layout.dialog_comment_rules);
      sKeys.put("layout/dialog_update_changes_0", com.pridevia.sportnews.R.layout.dialog_update_changes);
      sKeys.put("layout/empty_0", com.pridevia.sportnews.R.layout.empty);
      sKeys.put("layout/fragment_alert_0", com.pridevia.sportnews.R.layout.fragment_alert);
      sKeys.put("layout/fragment_avatars_0", com.pridevia.sportnews.R.layout.fragment_avatars);
      sKeys.put("layout/fragment_bookmarks_0", com.pridevia.sportnews.R.layout.fragment_bookmarks);
      sKeys.put("layout/fragment_bug_0", com.pridevia.sportnews.R.layout.fragment_bug);
      sKeys.put("layout/fragment_cat_0", com.pridevia.sportnews.R.layout.fragment_cat);
      sKeys.put("layout/fragment_comments_0", com.pridevia.sportnews.R.layout.fragment_comments);
      sKeys.put("layout/fragment_cup_0", com.pridevia.sportnews.R.layout.fragment_cup);
      sKeys.put("layout/fragment_cup_playoffs_0", com.pridevia.sportnews.R.layout.fragment_cup_playoffs);
      sKeys.put("layout/fragment_cup_playoffs_detail_0", com.pridevia.sportnews.R.layout.fragment_cup_playoffs_detail);
      sKeys.put("layout/fragment_detail_container_0", com.pridevia.sportnews.R.layout.fragment_detail_container);
      sKeys.put("layout/fragment_detail_inner_0", com.pridevia.sportnews.R.layout.fragment_detail_inner);
      sKeys.put("layout/fragment_football_0", com.pridevia.sportnews.R.layout.fragment_football);
      sKeys.put("layout/fragment_home_0", com.pridevia.sportnews.R.layout.fragment_home);
      sKeys.put("layout/fragment_images_0", com.pridevia.sportnews.R.layout.fragment_images);
      sKeys.put("layout/fragment_league_0", com.pridevia.sportnews.R.layout.fragment_league);
      sKeys.put("layout/fragment_league_fixtures_0", com.pridevia.sportnews.R.layout.fragment_league_fixtures);
      sKeys.put("layout/fragment_league_table_0", com.pridevia.sportnews.R.layout.fragment_league_table);
      sKeys.put("layout/fragment_league_tops_0", com.pridevia.sportnews.R.layout.fragment_league_tops);
      sKeys.put("layout/fragment_loading_0", com.pridevia.sportnews.R.layout.fragment_loading);
      sKeys.put("layout/fragment_profile_0", com.pridevia.sportnews.R.layout.fragment_profile);
      sKeys.put("layout/fragment_videos_0", com.pridevia.sportnews.R.layout.fragment_videos);
      sKeys.put("layout/fragment_world_cup_0", com.pridevia.sportnews.R.layout.fragment_world_cup);
      sKeys.put("layout/fragment_world_cup_group_0", com.pridevia.sportnews.R.layout.fragment_world_cup_group);
      sKeys.put("layout/image_zoomable_0", com.pridevia.sportnews.R.layout.image_zoomable);
      sKeys.put("layout/loading_0", com.pridevia.sportnews.R.layout.loading);
      sKeys.put("layout/row_adivery_comment_0", com.pridevia.sportnews.R.layout.row_adivery_comment);
      sKeys.put("layout/row_adivery_comment_inner_0", com.pridevia.sportnews.R.layout.row_adivery_comment_inner);
      sKeys.put("layout/row_adivery_detail_0", com.pridevia.sportnews.R.layout.row_adivery_detail);
      sKeys.put("layout/row_adivery_list_0", com.pridevia.sportnews.R.layout.row_adivery_list);
      sKeys.put("layout/row_alert_news_0", com.pridevia.sportnews.R.layout.row_alert_news);
      sKeys.put("layout/row_avatar_0", com.pridevia.sportnews.R.layout.row_avatar);
      sKeys.put("layout/row_comment_mine_0", com.pridevia.sportnews.R.layout.row_comment_mine);
      sKeys.put("layout/row_comment_others_0", com.pridevia.sportnews.R.layout.row_comment_others);
      sKeys.put("layout/row_cup_playoffs_0", com.pridevia.sportnews.R.layout.row_cup_playoffs);
      sKeys.put("layout/row_default_page_0", com.pridevia.sportnews.R.layout.row_default_page);
      sKeys.put("layout/row_detail_code_0", com.pridevia.sportnews.R.layout.row_detail_code);
      sKeys.put("layout/row_detail_comment_0", com.pridevia.sportnews.R.layout.row_detail_comment);
      sKeys.put("layout/row_detail_comment_more_0", com.pridevia.sportnews.R.layout.row_detail_comment_more);
      sKeys.put("layout/row_detail_comments_0", com.pridevia.sportnews.R.layout.row_detail_comments);
      sKeys.put("layout/row_detail_h_0", com.pridevia.sportnews.R.layout.row_detail_h);
      sKeys.put("layout/row_detail_icon_0", com.pridevia.sportnews.R.layout.row_detail_icon);
      sKeys.put("layout/row_detail_image_0", com.pridevia.sportnews.R.layout.row_detail_image);
      sKeys.put("layout/row_detail_p_0", com.pridevia.sportnews.R.layout.row_detail_p);
      sKeys.put("layout/row_detail_relateds_0", com.pridevia.sportnews.R.layout.row_detail_relateds);
      sKeys.put("layout/row_detail_tag_0", com.pridevia.sportnews.R.layout.row_detail_tag);
      sKeys.put("layout/row_detail_tag_title_0", com.pridevia.sportnews.R.layout.row_detail_tag_title);
      // As in getDataBinder, row_detail_tags and row_detail_tag_title are told apart only by the
      // full tag string. A HashMap matches the whole key exactly, so one name being a prefix of
      // another does not matter.
      sKeys.put("layout/row_detail_tags_0", com.pridevia.sportnews.R.layout.row_detail_tags);
      sKeys.put("layout/row_detail_title_0", com.pridevia.sportnews.R.layout.row_detail_title);
      sKeys.put("layout/row_detail_ul_0", com.pridevia.sportnews.R.layout.row_detail_ul);
      sKeys.put("layout/row_detail_ul_li_0", com.pridevia.sportnews.R.layout.row_detail_ul_li);
      sKeys.put("layout/row_home_top_tags_0", com.pridevia.sportnews.R.layout.row_home_top_tags);
      sKeys.put("layout/row_home_top_tags_selected_0", com.pridevia.sportnews.R.layout.row_home_top_tags_selected);
      sKeys.put("layout/row_image_bottom_0", com.pridevia.sportnews.R.layout.row_image_bottom);
      sKeys.put("layout/row_league_fixture_game_0", com.pridevia.sportnews.R.layout.row_league_fixture_game);
      sKeys.put("layout/row_league_top_0", com.pridevia.sportnews.R.layout.row_league_top);
      sKeys.put("layout/row_loading_bottom_0", com.pridevia.sportnews.R.layout.row_loading_bottom);
      sKeys.put("layout/row_loading_news_0", com.pridevia.sportnews.R.layout.row_loading_news);
      sKeys.put("layout/row_loading_top_0", com.pridevia.sportnews.R.layout.row_loading_top);
      sKeys.put("layout/row_news_default_0", com.pridevia.sportnews.R.layout.row_news_default);
      sKeys.put("layout/row_news_image_gallery_0", com.pridevia.sportnews.R.layout.row_news_image_gallery);
      sKeys.put("layout/row_news_image_large_0", com.pridevia.sportnews.R.layout.row_news_image_large);
      sKeys.put("layout/row_news_newspaper_0", com.pridevia.sportnews.R.layout.row_news_newspaper);
      sKeys.put("layout/row_news_slider_0", com.pridevia.sportnews.R.layout.row_news_slider);
      sKeys.put("layout/row_news_video_0", com.pridevia.sportnews.R.layout.row_news_video);
      sKeys.put("layout/row_profile_0", com.pridevia.sportnews.R.layout.row_profile);
      sKeys.put("layout/row_video_suggest_0", com.pridevia.sportnews.R.layout.row_video_suggest);
      // Last of the 85 entries. A put with a duplicate key here would silently replace the earlier
      // id, so each tag string must appear only once.
      sKeys.put("layout/row_world_cup_standing_0", com.pridevia.sportnews.R.layout.row_world_cup_standing);
    }
  }
}
