/*
 * Builds, once at class load, a lookup from layout tag strings to generated layout resource ids.
 * Each key is the resource folder, a slash, the layout name and a _0 suffix, and the value is the
 * matching R.layout id. The photo gallery has keys for both the default layout folder and the
 * layout-land folder, and both resolve to the same id. A key absent from the table gives null from
 * HashMap.get.
 */
package databinding;

import com.the.national.R;

import java.util.HashMap;

public abstract class LayoutFileMap {

    /**
     * Raw HashMap from String tag to Integer id, with the int ids autoboxed on put; it is assigned
     * once in the static block and never reassigned, though its contents are not locked against
     * later put calls.
     */
    public static final HashMap layoutKeys;

    static {
        // 65 is only an initial capacity hint; the table ends up with 67 entries, and HashMap
        // resizes itself as they are added, so this number does not limit the entry count.
        HashMap hashMap = new HashMap(65);

        // Activity screen layouts; the name part of each key matches the R.layout field it maps
        // to.
        hashMap.put("layout/activity_article_details_pager_0", R.layout.activity_article_details_pager);
        hashMap.put("layout/activity_author_profile_0", R.layout.activity_author_profile);
        hashMap.put("layout/activity_brief_articles_0", R.layout.activity_brief_articles);
        hashMap.put("layout/activity_edit_topics_0", R.layout.activity_edit_topics);
        // Example: looking up "layout/activity_home_0" returns the boxed value of
        // R.layout.activity_home.
        hashMap.put("layout/activity_home_0", R.layout.activity_home);
        hashMap.put("layout/activity_introduction_0", R.layout.activity_introduction);
        hashMap.put("layout/activity_living_in_articles_0", R.layout.activity_living_in_articles);
        hashMap.put("layout/activity_newsletters_0", R.layout.activity_newsletters);
        hashMap.put("layout/activity_photo_gallery_0", R.layout.activity_photo_gallery);
        // Landscape-folder variant: a different key that maps to the same id as the entry above,
        // so both tags resolve to one layout.
        hashMap.put("layout-land/activity_photo_gallery_0", R.layout.activity_photo_gallery);
        hashMap.put("layout/activity_settings_0", R.layout.activity_settings);
        hashMap.put("layout/activity_splash_0", R.layout.activity_splash);
        hashMap.put("layout/activity_tag_landing_0", R.layout.activity_tag_landing);
        hashMap.put("layout/activity_textsize_change_0", R.layout.activity_textsize_change);
        hashMap.put("layout/activity_topic_landing_0", R.layout.activity_topic_landing);
        hashMap.put("layout/articledetails_dropdown_header_item_0", R.layout.articledetails_dropdown_header_item);
        hashMap.put("layout/dialog_search_filter_0", R.layout.dialog_search_filter);
        hashMap.put("layout/flowview_article_tag_0", R.layout.flowview_article_tag);
        // Fragment layouts; the keys copy the resource names letter for letter, so renaming a
        // layout file requires updating its key here as well.
        hashMap.put("layout/fragment_article_details_0", R.layout.fragment_article_details);
        hashMap.put("layout/fragment_edition_0", R.layout.fragment_edition);
        hashMap.put("layout/fragment_intro_0", R.layout.fragment_intro);
        hashMap.put("layout/fragment_memu_sections_0", R.layout.fragment_memu_sections);
        hashMap.put("layout/fragment_my_topic_content_0", R.layout.fragment_my_topic_content);
        hashMap.put("layout/fragment_my_topics_0", R.layout.fragment_my_topics);
        hashMap.put("layout/fragment_news_0", R.layout.fragment_news);
        hashMap.put("layout/fragment_newsletters_0", R.layout.fragment_newsletters);
        hashMap.put("layout/fragment_saved_0", R.layout.fragment_saved);
        hashMap.put("layout/fragment_search_0", R.layout.fragment_search);
        hashMap.put("layout/fragment_settings_0", R.layout.fragment_settings);
        hashMap.put("layout/fragment_stories_list_0", R.layout.fragment_stories_list);
        hashMap.put("layout/fragment_story_0", R.layout.fragment_story);
        hashMap.put("layout/fragment_topic_landing_0", R.layout.fragment_topic_landing);
        hashMap.put("layout/fragment_web_view_0", R.layout.fragment_web_view);
        // Layouts whose names begin with item_, following the same tag-to-id pattern.
        hashMap.put("layout/item_anchor_list_0", R.layout.item_anchor_list);
        hashMap.put("layout/item_article_tile_card_new_0", R.layout.item_article_tile_card_new);
        hashMap.put("layout/item_article_video_card_0", R.layout.item_article_video_card);
        hashMap.put("layout/item_articles_thumb_left_0", R.layout.item_articles_thumb_left);
        hashMap.put("layout/item_articles_thumb_left2_0", R.layout.item_articles_thumb_left2);
        hashMap.put("layout/item_articles_thumb_right_0", R.layout.item_articles_thumb_right);
        hashMap.put("layout/item_articles_thumb_right2_0", R.layout.item_articles_thumb_right2);
        hashMap.put("layout/item_author_articles_0", R.layout.item_author_articles);
        hashMap.put("layout/item_author_topics_0", R.layout.item_author_topics);
        hashMap.put("layout/item_brief_short_story_0", R.layout.item_brief_short_story);
        hashMap.put("layout/item_call_to_action_0", R.layout.item_call_to_action);
        hashMap.put("layout/item_living_in_drop_down_list_0", R.layout.item_living_in_drop_down_list);
        hashMap.put("layout/item_menu_grid_view_0", R.layout.item_menu_grid_view);
        hashMap.put("layout/item_newsletter_subscribe_0", R.layout.item_newsletter_subscribe);
        hashMap.put("layout/item_promo_card_0", R.layout.item_promo_card);
        hashMap.put("layout/item_recommended_articles_0", R.layout.item_recommended_articles);
        hashMap.put("layout/item_related_articles_0", R.layout.item_related_articles);
        hashMap.put("layout/item_saved_bookmark_0", R.layout.item_saved_bookmark);
        hashMap.put("layout/item_search_results_0", R.layout.item_search_results);
        hashMap.put("layout/item_sections_0", R.layout.item_sections);
        hashMap.put("layout/item_short_story_0", R.layout.item_short_story);
        hashMap.put("layout/item_social_grid_view_0", R.layout.item_social_grid_view);
        hashMap.put("layout/item_story_card_block_new_0", R.layout.item_story_card_block_new);
        hashMap.put("layout/item_story_card_block_new_carousel_0", R.layout.item_story_card_block_new_carousel);
        hashMap.put("layout/item_story_card_new_0", R.layout.item_story_card_new);
        hashMap.put("layout/item_story_card_new_carousel_0", R.layout.item_story_card_new_carousel);
        hashMap.put("layout/item_sub_topic_inflater_0", R.layout.item_sub_topic_inflater);
        hashMap.put("layout/item_tag_article_0", R.layout.item_tag_article);
        hashMap.put("layout/item_topiccontent_mynews_0", R.layout.item_topiccontent_mynews);
        hashMap.put("layout/item_worldcup_banner_0", R.layout.item_worldcup_banner);
        hashMap.put("layout/living_in_uae_toolbar_0", R.layout.living_in_uae_toolbar);
        // The last few entries are not in alphabetical order; lookup is by hash, so insertion
        // order has no effect on results.
        hashMap.put("layout/evnebex_adapter_item_social_grid_0", R.layout.evnebex_adapter_item_social_grid);
        hashMap.put("layout/audio_view_0", R.layout.audio_view);
        hashMap.put("layout/item_follow_topic_0", R.layout.item_follow_topic);

        // Filled in a local first and assigned once at the end, since a final static field can be
        // assigned only once.
        layoutKeys = hashMap;
    }
}
