/*
 * Maps Android layout resource ids to the data-binding classes that wrap an inflated view. The
 * static block fills a sparse table that turns each resource id into a small local number from 1
 * to 64. The single-view getDataBinder uses that number to pick a switch case, then checks the
 * view's tag string before building the binding. The other overrides resolve tag strings to layout
 * ids and binding-resource ids to names through external lookup tables, and they list two further
 * mappers. The table must be filled before any lookup, which the static initializer ensures on
 * class load.
 */
package com.fentaria.tnn;

import NetworkUrls.TextJoiner;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.the.national.R;

import databinding.BrResourceNames;
import databinding.LayoutFileMap;

import app.databinding.ArticleDetailsBinding;
import app.databinding.ContentItemBinding;
import app.databinding.MainBinding;
import app.databinding.WebViewBinding2;
import app.databinding.ArticleItemBinding;
import app.databinding.TopicsAudioBinding;
import app.databinding.EditionPickerBinding;
import app.databinding.SearchItemBinding;
import app.databinding.IntroBinding;
import app.databinding.MainContentItemBinding;
import app.databinding.IntroItemBinding;
import app.databinding.SectionsBinding;
import app.databinding.ContentItemBindingImpl;
import app.databinding.SectionsBinding2;
import app.databinding.ToolbarWebViewBinding;
import app.databinding.LinearClickBinding;
import app.databinding.NoInternetBinding;
import app.databinding.NewsTopicBinding;
import app.databinding.ImageViewerBinding;
import app.databinding.MainContentElementBindingImpl;
import app.databinding.ImageViewerBinding2;
import app.databinding.AuthorProfileBinding;
import app.databinding.FollowingTopicsBinding;
import app.databinding.MainContentItemBinding4;
import app.databinding.AudioHostBinding;
import app.databinding.NewsTabsBinding;
import app.databinding.ArticleItemBinding2;
import app.databinding.TopicActivityBinding;
import app.databinding.TopicBinding;
import app.databinding.SubscribeBinding;
import app.databinding.VideoViewBinding;
import app.databinding.BookmarkFragmentBinding;
import app.databinding.AuthorArticleItemBinding;
import app.databinding.ArticleHeaderBinding;
import app.databinding.TopicBadgeBinding;
import app.databinding.SearchResultsBinding;
import app.databinding.ContentHeaderBinding;
import app.databinding.LiveBannerBinding;
import app.databinding.FontSizeSettingsBinding;
import app.databinding.LivingInUaeBinding;
import app.databinding.SettingsBinding;
import app.databinding.LivingInItemBinding2;
import app.databinding.MainActivityBinding;
import app.databinding.ContentItemBinding4;
import app.databinding.HomepageBindingImpl;
import app.databinding.LivingInBindingImpl;
import app.databinding.ContentItemBindingImpl2;
import app.databinding.MainTabsBindingImpl;
import app.databinding.EmailSignupBindingImpl;
import app.databinding.SortOptionsBindingImpl;
import app.databinding.ContentItemBinding6;
import app.databinding.SectionsBinding3;
import app.databinding.ListTopicBinding;
import app.databinding.ContentItemBinding7;
import app.databinding.ContentItemBinding3;
import app.databinding.MainContentItemBinding2;
import app.databinding.LivingInItemBinding;
import app.databinding.MainContentItemBindingImpl;
import app.databinding.ContentItemBinding2;
import app.databinding.ArticleItemBindingImpl;
import app.databinding.ContentElementBinding;
import app.databinding.TabItemBinding;
import app.databinding.ContentElementItemBinding2;
import app.databinding.ContentElementItemBinding;
import app.databinding.MainOptionsBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The data-binding framework calls this mapper to turn a layout resource id plus an inflated root
 * view into a concrete ViewDataBinding. It returns null for layouts it does not know, so other
 * mappers get a chance to handle them. The local numbers below sit between the real resource ids
 * and the switch cases, so the switch can use compact constant labels instead of resource ids that
 * are not compile-time constants.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing
   * key. A value of 0 therefore means "not a layout this mapper handles", and the guard in
   * getDataBinder depends on this. Each constant must stay unique and positive, and it must appear
   * both in the static block and as a switch case.
   */
  private static final int LAYOUT_ACTIVITYARTICLEDETAILSPAGER = 1;

  private static final int LAYOUT_ACTIVITYAUTHORPROFILE = 2;

  private static final int LAYOUT_ACTIVITYBRIEFARTICLES = 3;

  private static final int LAYOUT_ACTIVITYEDITTOPICS = 4;

  private static final int LAYOUT_ACTIVITYHOME = 5;

  private static final int LAYOUT_ACTIVITYINTRODUCTION = 6;

  private static final int LAYOUT_ACTIVITYLIVINGINARTICLES = 7;

  private static final int LAYOUT_ACTIVITYNEWSLETTERS = 8;

  private static final int LAYOUT_ACTIVITYPHOTOGALLERY = 9;

  private static final int LAYOUT_ACTIVITYSETTINGS = 10;

  private static final int LAYOUT_ACTIVITYSPLASH = 11;

  private static final int LAYOUT_ACTIVITYTAGLANDING = 12;

  private static final int LAYOUT_ACTIVITYTEXTSIZECHANGE = 13;

  private static final int LAYOUT_ACTIVITYTOPICLANDING = 14;

  private static final int LAYOUT_ARTICLEDETAILSDROPDOWNHEADERITEM = 15;

  private static final int LAYOUT_DIALOGSEARCHFILTER = 16;

  private static final int LAYOUT_FLOWVIEWARTICLETAG = 17;

  private static final int LAYOUT_FRAGMENTARTICLEDETAILS = 18;

  private static final int LAYOUT_FRAGMENTEDITION = 19;

  private static final int LAYOUT_FRAGMENTINTRO = 20;

  private static final int LAYOUT_FRAGMENTMEMUSECTIONS = 21;

  private static final int LAYOUT_FRAGMENTMYTOPICCONTENT = 22;

  private static final int LAYOUT_FRAGMENTMYTOPICS = 23;

  private static final int LAYOUT_FRAGMENTNEWS = 24;

  private static final int LAYOUT_FRAGMENTNEWSLETTERS = 25;

  private static final int LAYOUT_FRAGMENTSAVED = 26;

  /**
   * Like every other constant here, this number has meaning only inside this class. It ties one
   * put call in the static block to one case label in getDataBinder, and it is never exposed as a
   * resource id.
   */
  private static final int LAYOUT_FRAGMENTSEARCH = 27;

  private static final int LAYOUT_FRAGMENTSETTINGS = 28;

  private static final int LAYOUT_FRAGMENTSTORIESLIST = 29;

  private static final int LAYOUT_FRAGMENTSTORY = 30;

  private static final int LAYOUT_FRAGMENTTOPICLANDING = 31;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 32;

  private static final int LAYOUT_ITEMANCHORLIST = 33;

  private static final int LAYOUT_ITEMARTICLETILECARDNEW = 34;

  private static final int LAYOUT_ITEMARTICLEVIDEOCARD = 35;

  private static final int LAYOUT_ITEMARTICLESTHUMBLEFT = 36;

  private static final int LAYOUT_ITEMARTICLESTHUMBLEFT2 = 37;

  private static final int LAYOUT_ITEMARTICLESTHUMBRIGHT = 38;

  private static final int LAYOUT_ITEMARTICLESTHUMBRIGHT2 = 39;

  private static final int LAYOUT_ITEMAUTHORARTICLES = 40;

  private static final int LAYOUT_ITEMAUTHORTOPICS = 41;

  private static final int LAYOUT_ITEMBRIEFSHORTSTORY = 42;

  private static final int LAYOUT_ITEMCALLTOACTION = 43;

  private static final int LAYOUT_ITEMLIVINGINDROPDOWNLIST = 44;

  private static final int LAYOUT_ITEMMENUGRIDVIEW = 45;

  private static final int LAYOUT_ITEMNEWSLETTERSUBSCRIBE = 46;

  private static final int LAYOUT_ITEMPROMOCARD = 47;

  private static final int LAYOUT_ITEMRECOMMENDEDARTICLES = 48;

  private static final int LAYOUT_ITEMRELATEDARTICLES = 49;

  private static final int LAYOUT_ITEMSAVEDBOOKMARK = 50;

  private static final int LAYOUT_ITEMSEARCHRESULTS = 51;

  private static final int LAYOUT_ITEMSECTIONS = 52;

  private static final int LAYOUT_ITEMSHORTSTORY = 53;

  private static final int LAYOUT_ITEMSOCIALGRIDVIEW = 54;

  private static final int LAYOUT_ITEMSTORYCARDBLOCKNEW = 55;

  private static final int LAYOUT_ITEMSTORYCARDBLOCKNEWCAROUSEL = 56;

  private static final int LAYOUT_ITEMSTORYCARDNEW = 57;

  private static final int LAYOUT_ITEMSTORYCARDNEWCAROUSEL = 58;

  private static final int LAYOUT_ITEMSUBTOPICINFLATER = 59;

  private static final int LAYOUT_ITEMTAGARTICLE = 60;

  private static final int LAYOUT_ITEMTOPICCONTENTMYNEWS = 61;

  private static final int LAYOUT_ITEMWORLDCUPBANNER = 62;

  private static final int LAYOUT_LIVINGINUAETOOLBAR = 63;

  /**
   * This is the highest local number, 64, which matches the capacity given to the lookup table
   * below. If a layout is added, it needs 65, a new put call and a new switch case.
   */
  private static final int LAYOUT_TOPICLANDINGADAPTERITEMSOCIALGRID = 64;

  /**
   * Maps each R.layout resource id to the local number above. The initial capacity of 64 equals
   * the number of put calls, so filling the table needs no resizing. The field is public and
   * mutable, so any entry added elsewhere whose value has no matching switch case would fall
   * through the switch and make getDataBinder return null.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(64);

  static {
    // Each put call pairs a layout resource id with its local constant. A duplicate resource id
    // would silently overwrite the earlier entry, because SparseIntArray keeps one value per key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_article_details_pager, LAYOUT_ACTIVITYARTICLEDETAILSPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_author_profile, LAYOUT_ACTIVITYAUTHORPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_brief_articles, LAYOUT_ACTIVITYBRIEFARTICLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_topics, LAYOUT_ACTIVITYEDITTOPICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_introduction, LAYOUT_ACTIVITYINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_living_in_articles, LAYOUT_ACTIVITYLIVINGINARTICLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_newsletters, LAYOUT_ACTIVITYNEWSLETTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_gallery, LAYOUT_ACTIVITYPHOTOGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tag_landing, LAYOUT_ACTIVITYTAGLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_textsize_change, LAYOUT_ACTIVITYTEXTSIZECHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topic_landing, LAYOUT_ACTIVITYTOPICLANDING);
    // From here the table moves from activity layouts to dialog, fragment, item and toolbar
    // layouts. The order of the put calls does not matter for lookup, since SparseIntArray keeps
    // its keys sorted internally.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.articledetails_dropdown_header_item, LAYOUT_ARTICLEDETAILSDROPDOWNHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_search_filter, LAYOUT_DIALOGSEARCHFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flowview_article_tag, LAYOUT_FLOWVIEWARTICLETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_article_details, LAYOUT_FRAGMENTARTICLEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edition, LAYOUT_FRAGMENTEDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intro, LAYOUT_FRAGMENTINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_memu_sections, LAYOUT_FRAGMENTMEMUSECTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_topic_content, LAYOUT_FRAGMENTMYTOPICCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_topics, LAYOUT_FRAGMENTMYTOPICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_newsletters, LAYOUT_FRAGMENTNEWSLETTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_saved, LAYOUT_FRAGMENTSAVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stories_list, LAYOUT_FRAGMENTSTORIESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_story, LAYOUT_FRAGMENTSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topic_landing, LAYOUT_FRAGMENTTOPICLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_anchor_list, LAYOUT_ITEMANCHORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_tile_card_new, LAYOUT_ITEMARTICLETILECARDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_video_card, LAYOUT_ITEMARTICLEVIDEOCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_articles_thumb_left, LAYOUT_ITEMARTICLESTHUMBLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_articles_thumb_left2, LAYOUT_ITEMARTICLESTHUMBLEFT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_articles_thumb_right, LAYOUT_ITEMARTICLESTHUMBRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_articles_thumb_right2, LAYOUT_ITEMARTICLESTHUMBRIGHT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_author_articles, LAYOUT_ITEMAUTHORARTICLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_author_topics, LAYOUT_ITEMAUTHORTOPICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_brief_short_story, LAYOUT_ITEMBRIEFSHORTSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_call_to_action, LAYOUT_ITEMCALLTOACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_living_in_drop_down_list, LAYOUT_ITEMLIVINGINDROPDOWNLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_grid_view, LAYOUT_ITEMMENUGRIDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_newsletter_subscribe, LAYOUT_ITEMNEWSLETTERSUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_promo_card, LAYOUT_ITEMPROMOCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommended_articles, LAYOUT_ITEMRECOMMENDEDARTICLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_related_articles, LAYOUT_ITEMRELATEDARTICLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_saved_bookmark, LAYOUT_ITEMSAVEDBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_results, LAYOUT_ITEMSEARCHRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sections, LAYOUT_ITEMSECTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_short_story, LAYOUT_ITEMSHORTSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_social_grid_view, LAYOUT_ITEMSOCIALGRIDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_story_card_block_new, LAYOUT_ITEMSTORYCARDBLOCKNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_story_card_block_new_carousel, LAYOUT_ITEMSTORYCARDBLOCKNEWCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_story_card_new, LAYOUT_ITEMSTORYCARDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_story_card_new_carousel, LAYOUT_ITEMSTORYCARDNEWCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sub_topic_inflater, LAYOUT_ITEMSUBTOPICINFLATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag_article, LAYOUT_ITEMTAGARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topiccontent_mynews, LAYOUT_ITEMTOPICCONTENTMYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_worldcup_banner, LAYOUT_ITEMWORLDCUPBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.living_in_uae_toolbar, LAYOUT_LIVINGINUAETOOLBAR);
    // This resource name does not follow the pattern of its constant name. The constant and the
    // tag string checked in the switch must both keep naming this same layout, or the case will
    // reject every view.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.evnebex_adapter_item_social_grid, LAYOUT_TOPICLANDINGADAPTERITEMSOCIALGRID);
  }

  /**
   * Builds the binding for one root view. First, the resource id is turned into a local number; 0
   * means unknown and gives null. Next, the view must carry a non-null tag. Finally, the switch
   * case for that number compares the tag with the expected "layout/<name>_0" string and
   * constructs the matching binding class with the view and component. For example,
   * R.layout.activity_photo_gallery gives 9, and a tag of "layout-land/activity_photo_gallery_0"
   * yields ImageViewerBinding2.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key returns 0 from SparseIntArray.get, so unknown layout ids need no separate
    // containment check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids placed in the table in the static block get past this guard. Every other id,
    // including 0 or a layout from another module, goes straight to the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read before any case runs, so view must be non-null; a null view would fail
      // here with a NullPointerException from the method call, before any message about tags.
      final Object tag = view.getTag();
      // A missing tag is reported as a RuntimeException here, before the switch runs, so the
      // layout-specific IllegalArgumentException messages below only cover tags that exist but do
      // not match.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local number from 1 to 64 has a case, and each case either returns a binding or
      // throws. So for ids from the table, control never leaves the switch normally. The pairing
      // between layout and binding class is defined only by these cases, not by how the classes
      // are named.
      switch(localizedLayoutId) {
        // The tag string "layout/activity_article_details_pager_0" identifies the
        // default-configuration variant of this layout. The string literal is the receiver of
        // equals, so a tag that is not a String simply compares unequal and leads to the throw.
        case  LAYOUT_ACTIVITYARTICLEDETAILSPAGER: {
          if ("layout/activity_article_details_pager_0".equals(tag)) {
            return new NoInternetBinding(view, component);
          }
          // Reached when the tag is non-null but differs from every accepted string for this
          // layout. The fixed text and the received tag are passed to TextJoiner.join to form the
          // exception message, so the actual tag appears in the error.
          throw new IllegalArgumentException(TextJoiner.join("The tag for activity_article_details_pager is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYAUTHORPROFILE: {
          if ("layout/activity_author_profile_0".equals(tag)) {
            return new AuthorProfileBinding(view, component);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for activity_author_profile is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYBRIEFARTICLES: {
          if ("layout/activity_brief_articles_0".equals(tag)) {
            return new TopicActivityBinding(view, component);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for activity_brief_articles is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYEDITTOPICS: {
          if ("layout/activity_edit_topics_0".equals(tag)) {
            return new TopicsAudioBinding(view, component);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for activity_edit_topics is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new MainBinding(view, component);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for activity_home is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYINTRODUCTION: {
          if ("layout/activity_introduction_0".equals(tag)) {
            return new IntroBinding(view, component);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for activity_introduction is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYLIVINGINARTICLES: {
          if ("layout/activity_living_in_articles_0".equals(tag)) {
            return new TopicBinding(view, component);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for activity_living_in_articles is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYNEWSLETTERS: {
          if ("layout/activity_newsletters_0".equals(tag)) {
            return new ToolbarWebViewBinding(view, component);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for activity_newsletters is invalid. Received: ", tag));
        }
        // The photo gallery layout is the only case in this switch that accepts two tags. Each tag
        // selects a different binding class.
        case  LAYOUT_ACTIVITYPHOTOGALLERY: {
          if ("layout/activity_photo_gallery_0".equals(tag)) {
            // The default "layout/" tag is checked first and builds ImageViewerBinding.
            return new ImageViewerBinding(view, component);
          }
          // The "layout-land/" tag marks the landscape-resource variant of the same layout id, so
          // the same local number 9 leads to a different binding class, ImageViewerBinding2. If a
          // further configuration variant is added, it needs another tag check here, before the
          // throw.
          if ("layout-land/activity_photo_gallery_0".equals(tag)) {
            return new ImageViewerBinding2(view, component);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for activity_photo_gallery is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new AudioHostBinding(view, component);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for activity_settings is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new VideoViewBinding(view, component);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for activity_splash is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYTAGLANDING: {
          if ("layout/activity_tag_landing_0".equals(tag)) {
            return new ArticleHeaderBinding(view, component);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for activity_tag_landing is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYTEXTSIZECHANGE: {
          if ("layout/activity_textsize_change_0".equals(tag)) {
            return new FontSizeSettingsBinding(view, component);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for activity_textsize_change is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYTOPICLANDING: {
          if ("layout/activity_topic_landing_0".equals(tag)) {
            return new MainActivityBinding(view, component);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for activity_topic_landing is invalid. Received: ", tag));
        }
        // This case and the ones after it follow the same single-tag pattern as the activity
        // cases. The only differences are the expected tag string, the binding class and the
        // layout name in the error text.
        case  LAYOUT_ARTICLEDETAILSDROPDOWNHEADERITEM: {
          if ("layout/articledetails_dropdown_header_item_0".equals(tag)) {
            return new LivingInBindingImpl(view, component);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for articledetails_dropdown_header_item is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGSEARCHFILTER: {
          if ("layout/dialog_search_filter_0".equals(tag)) {
            return new SortOptionsBindingImpl(view, component);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for dialog_search_filter is invalid. Received: ", tag));
        }
        case  LAYOUT_FLOWVIEWARTICLETAG: {
          if ("layout/flowview_article_tag_0".equals(tag)) {
            return new SectionsBinding3(view, component);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for flowview_article_tag is invalid. Received: ", tag));
        }
        // The fragment layouts start here. They are checked the same way as activities: one
        // default tag, then the exception.
        case  LAYOUT_FRAGMENTARTICLEDETAILS: {
          if ("layout/fragment_article_details_0".equals(tag)) {
            return new ArticleDetailsBinding(view, component);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for fragment_article_details is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTEDITION: {
          if ("layout/fragment_edition_0".equals(tag)) {
            return new EditionPickerBinding(view, component);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for fragment_edition is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTINTRO: {
          if ("layout/fragment_intro_0".equals(tag)) {
            return new IntroItemBinding(view, component);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for fragment_intro is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMEMUSECTIONS: {
          if ("layout/fragment_memu_sections_0".equals(tag)) {
            return new SectionsBinding2(view, component);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for fragment_memu_sections is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMYTOPICCONTENT: {
          if ("layout/fragment_my_topic_content_0".equals(tag)) {
            return new NewsTopicBinding(view, component);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for fragment_my_topic_content is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMYTOPICS: {
          if ("layout/fragment_my_topics_0".equals(tag)) {
            return new FollowingTopicsBinding(view, component);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for fragment_my_topics is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTNEWS: {
          if ("layout/fragment_news_0".equals(tag)) {
            return new NewsTabsBinding(view, component);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for fragment_news is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTNEWSLETTERS: {
          if ("layout/fragment_newsletters_0".equals(tag)) {
            return new SubscribeBinding(view, component);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for fragment_newsletters is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSAVED: {
          if ("layout/fragment_saved_0".equals(tag)) {
            return new BookmarkFragmentBinding(view, component);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for fragment_saved is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new SearchResultsBinding(view, component);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for fragment_search is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new SettingsBinding(view, component);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for fragment_settings is invalid. Received: ", tag));
        }
        // The binding built here is a class whose name ends in Impl, while many other cases build
        // classes without that suffix. The switch does not care which is used, as long as the
        // class accepts a View and a DataBindingComponent and is a ViewDataBinding.
        case  LAYOUT_FRAGMENTSTORIESLIST: {
          if ("layout/fragment_stories_list_0".equals(tag)) {
            return new HomepageBindingImpl(view, component);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for fragment_stories_list is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSTORY: {
          if ("layout/fragment_story_0".equals(tag)) {
            return new MainTabsBindingImpl(view, component);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for fragment_story is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTTOPICLANDING: {
          if ("layout/fragment_topic_landing_0".equals(tag)) {
            return new ListTopicBinding(view, component);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for fragment_topic_landing is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_web_view_0".equals(tag)) {
            return new WebViewBinding2(view, component);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for fragment_web_view is invalid. Received: ", tag));
        }
        // The list-item layouts start here. A RecyclerView-style adapter that inflates one of
        // these through data binding reaches the matching case every time it creates an item view.
        case  LAYOUT_ITEMANCHORLIST: {
          if ("layout/item_anchor_list_0".equals(tag)) {
            return new MainContentItemBinding(view, component);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for item_anchor_list is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMARTICLETILECARDNEW: {
          if ("layout/item_article_tile_card_new_0".equals(tag)) {
            return new ContentItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for item_article_tile_card_new is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMARTICLEVIDEOCARD: {
          if ("layout/item_article_video_card_0".equals(tag)) {
            return new LinearClickBinding(view, component);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for item_article_video_card is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMARTICLESTHUMBLEFT: {
          if ("layout/item_articles_thumb_left_0".equals(tag)) {
            return new MainContentItemBinding4(view, component);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for item_articles_thumb_left is invalid. Received: ", tag));
        }
        // The two thumb-left item layouts have separate resource ids, local numbers 36 and 37, and
        // separate binding classes. Mixing up their tag strings would make both cases throw.
        case  LAYOUT_ITEMARTICLESTHUMBLEFT2: {
          if ("layout/item_articles_thumb_left2_0".equals(tag)) {
            return new MainContentElementBindingImpl(view, component);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for item_articles_thumb_left2 is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMARTICLESTHUMBRIGHT: {
          if ("layout/item_articles_thumb_right_0".equals(tag)) {
            return new ContentItemBinding3(view, component);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for item_articles_thumb_right is invalid. Received: ", tag));
        }
        // Same reasoning as the thumb-left pair above: local number 39 expects only the "right2"
        // tag, and local number 38 expects only the plain "right" tag.
        case  LAYOUT_ITEMARTICLESTHUMBRIGHT2: {
          if ("layout/item_articles_thumb_right2_0".equals(tag)) {
            return new ArticleItemBinding2(view, component);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for item_articles_thumb_right2 is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMAUTHORARTICLES: {
          if ("layout/item_author_articles_0".equals(tag)) {
            return new AuthorArticleItemBinding(view, component);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for item_author_articles is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMAUTHORTOPICS: {
          if ("layout/item_author_topics_0".equals(tag)) {
            return new TopicBadgeBinding(view, component);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for item_author_topics is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMBRIEFSHORTSTORY: {
          if ("layout/item_brief_short_story_0".equals(tag)) {
            return new ContentHeaderBinding(view, component);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for item_brief_short_story is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCALLTOACTION: {
          if ("layout/item_call_to_action_0".equals(tag)) {
            return new LivingInItemBinding2(view, component);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for item_call_to_action is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMLIVINGINDROPDOWNLIST: {
          if ("layout/item_living_in_drop_down_list_0".equals(tag)) {
            return new ContentItemBinding4(view, component);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for item_living_in_drop_down_list is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMMENUGRIDVIEW: {
          if ("layout/item_menu_grid_view_0".equals(tag)) {
            return new ContentItemBindingImpl2(view, component);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for item_menu_grid_view is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMNEWSLETTERSUBSCRIBE: {
          if ("layout/item_newsletter_subscribe_0".equals(tag)) {
            return new EmailSignupBindingImpl(view, component);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for item_newsletter_subscribe is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMPROMOCARD: {
          if ("layout/item_promo_card_0".equals(tag)) {
            return new ContentItemBinding6(view, component);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for item_promo_card is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMRECOMMENDEDARTICLES: {
          if ("layout/item_recommended_articles_0".equals(tag)) {
            return new ContentItemBinding7(view, component);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for item_recommended_articles is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMRELATEDARTICLES: {
          if ("layout/item_related_articles_0".equals(tag)) {
            return new ContentItemBinding(view, component);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for item_related_articles is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSAVEDBOOKMARK: {
          if ("layout/item_saved_bookmark_0".equals(tag)) {
            return new ArticleItemBinding(view, component);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for item_saved_bookmark is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSEARCHRESULTS: {
          if ("layout/item_search_results_0".equals(tag)) {
            return new SearchItemBinding(view, component);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for item_search_results is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSECTIONS: {
          if ("layout/item_sections_0".equals(tag)) {
            return new SectionsBinding(view, component);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for item_sections is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSHORTSTORY: {
          if ("layout/item_short_story_0".equals(tag)) {
            return new MainContentItemBinding2(view, component);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for item_short_story is invalid. Received: ", tag));
        }
        // The social grid item layout uses local number 54. It is a different resource from the
        // evnebex_adapter_item_social_grid layout handled by the last case, even though their
        // constant names are similar.
        case  LAYOUT_ITEMSOCIALGRIDVIEW: {
          if ("layout/item_social_grid_view_0".equals(tag)) {
            return new LivingInItemBinding(view, component);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for item_social_grid_view is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSTORYCARDBLOCKNEW: {
          if ("layout/item_story_card_block_new_0".equals(tag)) {
            return new MainContentItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for item_story_card_block_new is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSTORYCARDBLOCKNEWCAROUSEL: {
          if ("layout/item_story_card_block_new_carousel_0".equals(tag)) {
            return new ContentItemBinding2(view, component);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for item_story_card_block_new_carousel is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSTORYCARDNEW: {
          if ("layout/item_story_card_new_0".equals(tag)) {
            return new ArticleItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for item_story_card_new is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSTORYCARDNEWCAROUSEL: {
          if ("layout/item_story_card_new_carousel_0".equals(tag)) {
            return new ContentElementBinding(view, component);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for item_story_card_new_carousel is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSUBTOPICINFLATER: {
          if ("layout/item_sub_topic_inflater_0".equals(tag)) {
            return new TabItemBinding(view, component);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for item_sub_topic_inflater is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTAGARTICLE: {
          if ("layout/item_tag_article_0".equals(tag)) {
            return new ContentElementItemBinding(view, component);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for item_tag_article is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTOPICCONTENTMYNEWS: {
          if ("layout/item_topiccontent_mynews_0".equals(tag)) {
            return new ContentElementItemBinding2(view, component);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for item_topiccontent_mynews is invalid. Received: ", tag));
        }
        // The tag string and the error text both use the resource name item_worldcup_banner. If
        // that layout file is renamed, this case and the put call in the static block need to
        // change with it.
        case  LAYOUT_ITEMWORLDCUPBANNER: {
          if ("layout/item_worldcup_banner_0".equals(tag)) {
            return new LiveBannerBinding(view, component);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for item_worldcup_banner is invalid. Received: ", tag));
        }
        case  LAYOUT_LIVINGINUAETOOLBAR: {
          if ("layout/living_in_uae_toolbar_0".equals(tag)) {
            return new LivingInUaeBinding(view, component);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for living_in_uae_toolbar is invalid. Received: ", tag));
        }
        // The constant name for this case differs from its resource name,
        // evnebex_adapter_item_social_grid. The tag check goes by the resource name, so keep the
        // tag literal in step with the put call, not with the constant's name.
        case  LAYOUT_TOPICLANDINGADAPTERITEMSOCIALGRID: {
          if ("layout/evnebex_adapter_item_social_grid_0".equals(tag)) {
            return new MainOptionsBinding(view, component);
          }
          throw new IllegalArgumentException(TextJoiner.join("The tag for evnebex_adapter_item_social_grid is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when the lookup returned 0, meaning the id was not put into the table. Null
    // tells the caller this mapper does not handle the layout.
    return null;
  }

  /**
   * Overload for layouts whose root is made of several views, such as a merge root. An empty or
   * null array gives null at once. Otherwise, it only checks that the first view has a tag when
   * the layout is known. No case here constructs a binding, so every path that does not throw
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard comes before views[0] is read, so an empty array cannot cause an index error
    // below.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same table lookup as the single-view overload; 0 again means the layout is unknown to
    // this mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for null. The remaining views in the array
      // are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unknown layouts and for known layouts whose first view has a tag.
    return null;
  }

  /**
   * Turns a tag string back into a layout resource id through LayoutFileMap.layoutKeys. It gives 0
   * for a null tag or for a tag with no entry, the same "not found" value the SparseIntArray
   * lookups use.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return keeps a null key from being passed into the lookup below.
    if (tag == null) {
      return 0;
    }
    // The value is cast to Integer, so layoutKeys must hold Integer values for its keys. Any other
    // value type would throw ClassCastException here.
    Integer tmpVal = (Integer) LayoutFileMap.layoutKeys.get(tag);
    // Unboxing a null Integer would throw a NullPointerException, so a missing tag is turned into
    // 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding-resource id into its name through BrResourceNames.names. There is no
   * null check or default, so whatever the lookup yields for an unknown id is returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The cast requires String values in BrResourceNames.names; a value of another type would fail
    // here with ClassCastException.
    String tmpVal = (String) BrResourceNames.names.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers whose layouts and ids sit outside this class's table. The data-binding
   * library consults them as well, which is how layouts from those modules get bindings when this
   * mapper returns null or 0.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // This is the base-adapters mapper shipped with the androidx data-binding library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // A second module's mapper of the same DataBinderMapperImpl name, in a different package. A
    // new instance is created on each call, so the list returned here is fresh each time.
    result.add(new com.mobile.imi.DataBinderMapperImpl());
    return result;
  }
}
