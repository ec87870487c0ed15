/*
 * Maps between layout resources, root view tags and variable ids so that a binding object can be
 * found for an inflated layout. getLayoutId turns a root view's tag string, such as
 * "layout/row_video_0", into its layout resource id. getDataBinder turns a layout id and its
 * inflated root view into the matching binding by calling that binding class's static bind.
 * convertBrIdToString turns a numeric variable id back into its name. The tag strings here must
 * match the ones each binding's bind method checks, or bind throws.
 */
package android.databinding;

import android.view.View;

class DataBinderMapper {
    final static int TARGET_MIN_SDK = 15;

    /**
     * Looks the id up by position in InnerBrLookup.sKeys, so ids run 0 to 6 in the order of that
     * array; for example 3 gives "model", while -1 or 7 gives null instead of throwing.
     */
    String convertBrIdToString(int id) {
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        return InnerBrLookup.sKeys[id];
    }

    /**
     * Each case hands off to the binding class for that layout, and that class's bind checks the
     * view's tag again; a layout id not listed returns null.
     */
    public  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch(layoutId) {
                case com.garberix.eastafricatv.R.layout.activity_about:
                    return com.garberix.eastafricatv.databinding.ActivityAboutBinding.bind(view, bindingComponent);
                case com.garberix.eastafricatv.R.layout.activity_main:
                    return com.garberix.eastafricatv.databinding.ActivityMainBinding.bind(view, bindingComponent);
                case com.garberix.eastafricatv.R.layout.activity_splash:
                    return com.garberix.eastafricatv.databinding.ActivitySplashBinding.bind(view, bindingComponent);
                case com.garberix.eastafricatv.R.layout.activity_youtube_player:
                    return com.garberix.eastafricatv.databinding.ActivityYoutubePlayerBinding.bind(view, bindingComponent);
                case com.garberix.eastafricatv.R.layout.fragment_channel:
                    return com.garberix.eastafricatv.databinding.FragmentChannelBinding.bind(view, bindingComponent);
                case com.garberix.eastafricatv.R.layout.fragment_play_list:
                    return com.garberix.eastafricatv.databinding.FragmentPlayListBinding.bind(view, bindingComponent);
                case com.garberix.eastafricatv.R.layout.fragment_video:
                    return com.garberix.eastafricatv.databinding.FragmentVideoBinding.bind(view, bindingComponent);
                case com.garberix.eastafricatv.R.layout.row_channel:
                    return com.garberix.eastafricatv.databinding.RowChannelBinding.bind(view, bindingComponent);
                case com.garberix.eastafricatv.R.layout.row_footer:
                    return com.garberix.eastafricatv.databinding.RowFooterBinding.bind(view, bindingComponent);
                case com.garberix.eastafricatv.R.layout.row_play_list:
                    return com.garberix.eastafricatv.databinding.RowPlayListBinding.bind(view, bindingComponent);
                case com.garberix.eastafricatv.R.layout.row_video:
                    return com.garberix.eastafricatv.databinding.RowVideoBinding.bind(view, bindingComponent);
                case com.garberix.eastafricatv.R.layout.toolbar_layout:
                    return com.garberix.eastafricatv.databinding.ToolbarLayoutBinding.bind(view, bindingComponent);
        }
        return null;
    }

    /**
     * Layouts with several root views are not mapped: every call returns null whatever the layout
     * id.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /**
     * A null tag and an unknown tag both give 0, which is not a valid resource id, so callers can
     * read 0 as no matching layout; each tag ends in _0, the same root tag each binding's bind
     * method checks.
     */
    int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        switch(tag) {
            case "layout/row_play_list_0":
                return com.garberix.eastafricatv.R.layout.row_play_list;
            case "layout/row_channel_0":
                return com.garberix.eastafricatv.R.layout.row_channel;
            case "layout/activity_about_0":
                return com.garberix.eastafricatv.R.layout.activity_about;
            case "layout/row_video_0":
                return com.garberix.eastafricatv.R.layout.row_video;
            case "layout/fragment_video_0":
                return com.garberix.eastafricatv.R.layout.fragment_video;
            case "layout/fragment_play_list_0":
                return com.garberix.eastafricatv.R.layout.fragment_play_list;
            case "layout/fragment_channel_0":
                return com.garberix.eastafricatv.R.layout.fragment_channel;
            case "layout/row_footer_0":
                return com.garberix.eastafricatv.R.layout.row_footer;
            case "layout/activity_main_0":
                return com.garberix.eastafricatv.R.layout.activity_main;
            case "layout/toolbar_layout_0":
                return com.garberix.eastafricatv.R.layout.toolbar_layout;
            case "layout/activity_splash_0":
                return com.garberix.eastafricatv.R.layout.activity_splash;
            case "layout/activity_youtube_player_0":
                return com.garberix.eastafricatv.R.layout.activity_youtube_player;
        }
        return 0;
    }

    /**
     * Variable names indexed by numeric id; the order of this array is what convertBrIdToString
     * relies on.
     */
    private static class InnerBrLookup {
        static String sKeys[]  = new String[] {
            "_all",
            "click",
            "isRefreshing",
            "model",
            "progress",
            "viewModel",
            "visible"};
        private InnerBrLookup() {}
    }
}
