package androidx.viewpager;

public final class R
{
        private R()
        {
        }

        public static final class attr
        {
                public static int alpha=2130968621;
                public static int font=2130968797;
                public static int fontProviderAuthority=2130968799;
                public static int fontProviderCerts=2130968800;
                public static int fontProviderFetchStrategy=2130968802;
                public static int fontProviderFetchTimeout=2130968803;
                public static int fontProviderPackage=2130968804;
                public static int fontProviderQuery=2130968805;
                public static int fontStyle=2130968807;
                public static int fontVariationSettings=2130968808;
                public static int fontWeight=2130968809;
                public static int ttcIndex=2130969121;

                private attr()
                {
                }
        }

        public static final class color
        {
                public static int notification_action_color_filter=2131099737;
                public static int notification_icon_bg_color=2131099738;
                public static int ripple_material_light=2131099748;
                public static int secondary_text_default_material_light=2131099750;

                private color()
                {
                }
        }

        public static final class dimen
        {
                public static int compat_button_inset_horizontal_material=2131165279;
                public static int compat_button_inset_vertical_material=2131165280;
                public static int compat_button_padding_horizontal_material=2131165281;
                public static int compat_button_padding_vertical_material=2131165282;
                public static int compat_control_corner_material=2131165283;
                public static int compat_notification_large_icon_max_height=2131165284;
                public static int compat_notification_large_icon_max_width=2131165285;
                public static int notification_action_icon_size=2131165295;
                public static int notification_action_text_size=2131165296;
                public static int notification_big_circle_margin=2131165297;
                public static int notification_content_margin_start=2131165298;
                public static int notification_large_icon_height=2131165299;
                public static int notification_large_icon_width=2131165300;
                public static int notification_main_column_padding_top=2131165301;
                public static int notification_media_narrow_margin=2131165302;
                public static int notification_right_icon_size=2131165303;
                public static int notification_right_side_padding_top=2131165304;
                public static int notification_small_icon_background_padding=2131165305;
                public static int notification_small_icon_size_as_large=2131165306;
                public static int notification_subtext_size=2131165307;
                public static int notification_top_pad=2131165308;
                public static int notification_top_pad_large_text=2131165309;

                private dimen()
                {
                }
        }

        public static final class drawable
        {
                public static int notification_action_background=2131230842;
                public static int notification_bg=2131230843;
                public static int notification_bg_low=2131230844;
                public static int notification_bg_low_normal=2131230845;
                public static int notification_bg_low_pressed=2131230846;
                public static int notification_bg_normal=2131230847;
                public static int notification_bg_normal_pressed=2131230848;
                public static int notification_icon_background=2131230849;
                public static int notification_template_icon_bg=2131230851;
                public static int notification_template_icon_low_bg=2131230852;
                public static int notification_tile_bg=2131230853;
                public static int notify_panel_notification_icon_bg=2131230854;

                private drawable()
                {
                }
        }

        public static final class id
        {
                public static int action_container=2131361846;
                public static int action_divider=2131361848;
                public static int action_image=2131361849;
                public static int action_text=2131361855;
                public static int actions=2131361856;
                public static int async=2131361877;
                public static int blocking=2131361887;
                public static int chronometer=2131361909;
                public static int forever=2131361954;
                public static int icon=2131361970;
                public static int icon_group=2131361971;
                public static int info=2131361979;
                public static int italic=2131361981;
                public static int line1=2131361988;
                public static int line3=2131361989;
                public static int normal=2131362005;
                public static int notification_background=2131362007;
                public static int notification_main_column=2131362008;
                public static int notification_main_column_container=2131362009;
                public static int right_icon=2131362034;
                public static int right_side=2131362035;
                public static int tag_transition_group=2131362094;
                public static int tag_unhandled_key_event_manager=2131362095;
                public static int tag_unhandled_key_listeners=2131362096;
                public static int text=2131362098;
                public static int text2=2131362099;
                public static int time=2131362102;
                public static int title=2131362103;

                private id()
                {
                }
        }

        public static final class integer
        {
                public static int status_bar_notification_info_maxnum=2131427333;

                private integer()
                {
                }
        }

        public static final class layout
        {
                public static int notification_action=2131558439;
                public static int notification_action_tombstone=2131558440;
                public static int notification_template_custom_big=2131558441;
                public static int notification_template_icon_group=2131558442;
                public static int notification_template_part_chronometer=2131558443;
                public static int notification_template_part_time=2131558444;

                private layout()
                {
                }
        }

        public static final class string
        {
                public static int status_bar_notification_info_overflow=2131755087;

                private string()
                {
                }
        }

        public static final class style
        {
                public static int TextAppearance_Compat_Notification=2131820785;
                public static int TextAppearance_Compat_Notification_Info=2131820786;
                public static int TextAppearance_Compat_Notification_Line2=2131820787;
                public static int TextAppearance_Compat_Notification_Time=2131820788;
                public static int TextAppearance_Compat_Notification_Title=2131820789;
                public static int Widget_Compat_NotificationActionContainer=2131820904;
                public static int Widget_Compat_NotificationActionText=2131820905;

                private style()
                {
                }
        }

        public static final class styleable
        {
                public static int[] ColorStateListItem={
                        16843173,
                        16843551,
                        16844359,
                        2130968621,
                        2130968836,
                };
                public static int ColorStateListItem_alpha=3;
                public static int ColorStateListItem_android_alpha=1;
                public static int ColorStateListItem_android_color=0;
                public static int ColorStateListItem_android_lStar=2;
                public static int ColorStateListItem_lStar=4;
                public static int[] FontFamily={
                        2130968799,2130968800,2130968801,2130968802,2130968803,2130968804,2130968805,2130968806,
                };
                public static int[] FontFamilyFont={
                        16844082,16844083,16844095,16844143,16844144,2130968797,2130968807,2130968808,2130968809,2130969121,
                };
                public static int FontFamilyFont_android_font=0;
                public static int FontFamilyFont_android_fontStyle=2;
                public static int FontFamilyFont_android_fontVariationSettings=4;
                public static int FontFamilyFont_android_fontWeight=1;
                public static int FontFamilyFont_android_ttcIndex=3;
                public static int FontFamilyFont_font=5;
                public static int FontFamilyFont_fontStyle=6;
                public static int FontFamilyFont_fontVariationSettings=7;
                public static int FontFamilyFont_fontWeight=8;
                public static int FontFamilyFont_ttcIndex=9;
                public static int FontFamily_fontProviderAuthority=0;
                public static int FontFamily_fontProviderCerts=1;
                public static int FontFamily_fontProviderFetchStrategy=3;
                public static int FontFamily_fontProviderFetchTimeout=4;
                public static int FontFamily_fontProviderPackage=5;
                public static int FontFamily_fontProviderQuery=6;
                public static int FontFamily_fontProviderSystemFontFamily=7;
                public static int FontFamily_fontProviderFallbackQuery=2;
                public static int[] GradientColor={
                        16843165,16843166,16843169,16843170,16843171,16843172,16843265,16843275,16844048,16844049,16844050,16844051,
                };
                public static int GradientColorItem_android_color=0;
                public static int GradientColorItem_android_offset=1;
                public static int GradientColor_android_centerColor=7;
                public static int GradientColor_android_centerX=3;
                public static int GradientColor_android_centerY=4;
                public static int GradientColor_android_endColor=1;
                public static int GradientColor_android_endX=10;
                public static int GradientColor_android_endY=11;
                public static int GradientColor_android_gradientRadius=5;
                public static int GradientColor_android_startColor=0;
                public static int GradientColor_android_startX=8;
                public static int GradientColor_android_startY=9;
                public static int GradientColor_android_tileMode=6;
                public static int GradientColor_android_type=2;
                public static int[] GradientColorItem={
                        16843173,
                        16844052,
                };

                private styleable()
                {
                }
        }
}
