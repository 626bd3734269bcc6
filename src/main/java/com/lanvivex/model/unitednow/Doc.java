/*
 * Models one feed document that Gson fills from listing JSON, including the nested documents found
 * under the carousel, search and timer keys. Fields without a key annotation, such as state,
 * isUpsellClicked and the live video times, are still read and written by Gson under their own
 * field names; only the transient contentType is left out. A Parcel holds the whole document as
 * one JSON string: writeToParcel writes it with Gson, and the Parcel constructor parses it back
 * and copies each of Doc's own fields onto the new object. equals and hashCode follow itemId, so
 * lists, sets and maps match documents by that id.
 */
package com.lanvivex.model.unitednow;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.lanvivex.constants.Constant;
import com.lanvivex.model.MUBaseObject;
import com.lanvivex.model.config.SponsorDetailInfo;
import com.lanvivex.model.config.SponsorDocResponse;
import com.lanvivex.model.playerprofile.ImageModel;
import com.lanvivex.model.podcast.epgshedule.ScheduleMetaData;
import com.lanvivex.model.slidemenu.SlideMenuModelItem;
import com.lanvivex.model.unitednow.cards.commondata.BroadcasterDetails;
import com.lanvivex.model.unitednow.cards.commondata.CategoryTag;
import com.lanvivex.model.unitednow.cards.commondata.Celumimagesvariant;
import com.lanvivex.model.unitednow.cards.commondata.DisplayTag;
import com.lanvivex.model.unitednow.cards.commondata.ImageCrop;
import com.lanvivex.model.unitednow.cards.commondata.Upsell;
import com.lanvivex.model.unitednow.cards.fixtures.MatchDataList;
import com.lanvivex.model.unitednow.cards.gallery.GalleryImage;
import com.lanvivex.model.unitednow.cards.matchstats.MatchStats;
import com.lanvivex.model.unitednow.cards.optadata.PlayerProfile;
import com.lanvivex.model.unitednow.cards.quiznpoll.GigyaContent;
import com.lanvivex.model.unitednow.cards.quiznpoll.PollOption;
import com.lanvivex.model.unitednow.mainlisting.MatchHighlights;
import com.lanvivex.model.unitednow.mainlisting.Optacontent;
import com.lanvivex.model.unitednow.mainlisting.TimerResponse;
import com.lanvivex.model.unitednow.mainlisting.VideoDetails;
import com.lanvivex.model.unitednow.search.searchsuggestion.SearchData;
import com.lanvivex.utilities.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One content document of the feed (United Now, news, videos, search, collections, MUTV). Gson
 * fills it from the listing responses; the fields without a feed key are the screens' state of
 * the card. It travels between screens as a Parcelable, written as its Gson form.
 */
public class Doc extends MUBaseObject implements Parcelable {

    /**
     * Primitive flags and numbers like this one keep the Java default (false or 0) when their key
     * is missing, so an absent key reads the same as an explicit false or 0. The boxed Boolean,
     * Integer and Float fields further down stay null in that case instead.
     */
    @SerializedName("abandoned_b")
    private boolean abandoned;
    @SerializedName("additionalsupportdata_t")
    private String additionalsupportdata;
    @SerializedName("additionalsupportheadline_t")
    private String additionalsupportheadline_t;
    @SerializedName("additionaltextcupdraw_t")
    private String additionaltextcupdraw_t;
    @SerializedName("adunitid_t")
    private String adUnitId;
    /**
     * Declared as Map, so Gson builds its own map, which iterates in the key order of the JSON. A
     * JSON number among the values is read as its text.
     */
    @SerializedName("analyticsdata_s")
    private Map<String, String> analyticsData;
    /**
     * The key differs from the field name. Gson matches only the key in the annotation, and it
     * matches that key case-sensitively.
     */
    @SerializedName("taglist_sm")
    private List<String> analyticsTagList;
    @SerializedName("annualpackageidentifiertext_t")
    private String annualpackageidentifiertext;
    @SerializedName("audioasset_b")
    private boolean audioAsset;
    @SerializedName("audiostreamid_t")
    private String audioStreamId;
    @SerializedName("authorname_s")
    private String authorName;
    @SerializedName("authortext_t")
    private String authorText;
    @SerializedName("authortype_t")
    private String authorType;
    /**
     * Boxed, so it is null when the key is missing. getAutomatedPagination_b returns that null,
     * and unboxing it in a condition throws NullPointerException.
     */
    @SerializedName("automatedpagination_b")
    private Boolean automatedPagination_b;
    @SerializedName("awayteamimage_s")
    private ImageModel awayTeamImage;
    @SerializedName("awayteamshortname_t")
    private String awayTeamshortName;
    @SerializedName("backgroundimagequote_b")
    private boolean backgroundImageQuote;
    @SerializedName("blogauthorname_t")
    private String blogAuthorName;
    @SerializedName("blogdescription_t")
    private String blogdescription;
    @SerializedName("blogheading_t")
    private String blogheading;
    @SerializedName("blogvariant_t")
    private String blogVariant;
    /**
     * An int read from a _tl key. Gson also accepts a quoted number here, but a value with a
     * fraction (1.5, though not 1.0) or one beyond the int range makes the whole parse fail.
     */
    @SerializedName("brazecarddisplaytime_tl")
    private int brazecarddisplaytime;
    @SerializedName("broadcasterdetails_s")
    private BroadcasterDetails broadcasterDetails;
    @SerializedName("buttontextpreselection_t")
    private String buttontextpreselection_t;
    @SerializedName("calendarcontentaccess_t")
    private String calendarcontentaccess;
    @SerializedName("cardname_t")
    private String cardName;
    /**
     * Nested documents follow the same Gson rules. They travel inside the parent's single JSON
     * string when the parent is parceled, so each nested doc keeps its own state field too.
     */
    @SerializedName("carousellist_s")
    private List<Doc> carouselList;
    @SerializedName("carouselname_t")
    private String carouselName;
    @SerializedName("people_s")
    private String cast;
    @SerializedName("celumimagesvariant_s")
    private Celumimagesvariant celumimagesvariantS;
    @SerializedName("center_b")
    private boolean center;
    @SerializedName("clearalltxt_t")
    private String clearAllTxt;
    @SerializedName("closedmessagedescription_t")
    private String closedmessagedescription_t;
    @SerializedName("closedmessagetitle_t")
    private String closedmessagetitle_t;
    @SerializedName("cmsitemname_t")
    private String cmsItemName;
    @SerializedName("collectioncard_b")
    private boolean collectionCard;
    @SerializedName("collectionintroduciton_t")
    private String collectionIntroduciton;
    @SerializedName("comingupenddates_t")
    private String comingUpEndDates;
    @SerializedName("comingupendtdt_t")
    private String comingupendTdt;
    /**
     * A null list when the key is missing, not an empty one. The getter returns the field itself.
     */
    @SerializedName("cominguplivematchteamlevels_sm")
    private List<String> cominguplivematchteamlevels;
    @SerializedName("comingupunflag_t")
    private String comingUpUNFlag;
    @SerializedName("comingupuntag_t")
    private String comingUpUNTag;
    @SerializedName("competitionform_s")
    private String competitionform_s;
    @SerializedName("competitionformdestinatiourl_s")
    private String competitionformdestinatiourl_s;
    @SerializedName("competitiontype_t")
    private String competitiontype_t;
    @SerializedName("containertype_t")
    private String containerType;
    /**
     * This is the raw access text from the feed. getContentAccessType(Doc) does not return this
     * field directly; it asks CommonUtils for its value.
     */
    @SerializedName("contentaccess_t")
    private String contentaccessT;
    @SerializedName("contentcardtitlemutv_t")
    private String contentcardtitlemutv_t;
    @SerializedName("contentcardtitlemyunited_t")
    private String contentcardtitlemyunited_t;
    @SerializedName("contentcardtitleunitednow_t")
    private String contentcardtitleunitednow_t;
    @SerializedName("contentlabel_s")
    private String contentLabel;
    @SerializedName("contentsource_t")
    private String contentSource;
    /** Set by callers only; the JSON key contenttype_t fills contentTypeText (empty on a new Doc, as its readers expect), which getContentType falls back to. */
    private transient String contentType;
    /**
     * Starts as "" from the initializer, and Gson keeps that value when the key is missing because
     * it builds the doc with the no-arg constructor. An explicit JSON null overwrites it with
     * null. Gson leaves null fields out when writing, so after a parcel round trip a null here
     * comes back as "".
     */
    @SerializedName("contenttype_t")
    private String contentTypeText = "";
    @SerializedName("contexualdfpad_b")
    private boolean contexualDFPAd;
    @SerializedName("countryCode")
    private String countryCode;
    @SerializedName("createddate_t")
    private String createdDate;
    @SerializedName("defaultpollcount_tl")
    private int defaultPollCount;
    @SerializedName("description_t")
    private String descriptionT;
    @SerializedName("destinationurl_s")
    private String destinationUrl;
    /**
     * Public, and also reached through isDfpAdVisibility. It is a different field from
     * dfpAdVisible and is read from a different key.
     */
    @SerializedName("dfpadvisibility_b")
    public boolean dfpAdVisibility;
    @SerializedName("dfpadvisible_b")
    private boolean dfpAdVisible;
    @SerializedName("dispalyrestorepurchase_b")
    private boolean dispalyRestorePurchase;
    @SerializedName("displaycustomizedunstoriesmessageb_t")
    private String displayCustomizedUnstoriesMessageb;
    @SerializedName("displayfiltertabonun_t")
    private String displayfiltertabonun;
    @SerializedName("displayfixturecalendarconfig_b")
    private boolean displayfixturecalendarConfig;
    @SerializedName("displaylivematchupdates_b")
    private boolean displaylivematchupdates_b;
    @SerializedName("displaysinglequote_b")
    private boolean displaySingleQuote;
    @SerializedName("displaytag_t")
    private String displayTag;
    @SerializedName("displaytagmodel_s")
    private DisplayTag displayTagModel;
    @SerializedName("displayuserbirthday_b")
    private boolean displayuserbirthday_b;
    @SerializedName("earnrewardctatitle_t")
    private String earnrewardctatitle_t;
    @SerializedName("earnrewardctaurl_t")
    private String earnrewardctaurl_t;
    @SerializedName("earnrewarddescription_t")
    private String earnrewarddescription_t;
    @SerializedName("earnrewardtitle_t")
    private String earnrewardtitle_t;
    @SerializedName("editentrydetailscta_t")
    private String editentrydetailscta_t;
    @SerializedName("emojiiconblack_b")
    private boolean emojiIconBlack;
    @SerializedName("emojis_t")
    private String emojiS;
    @SerializedName("enablemyfavouriteplayer_b")
    private boolean enableMyFavouritePlayer;
    @SerializedName("entercompetitioncta_t")
    private String enterCompetitionCTA_T;
    @SerializedName("entitytype_t")
    private String entityType;
    @SerializedName("entryconfirmedcta_t")
    private String entryconfirmedcta_t;
    @SerializedName("entryfailed_t")
    private String entryfailed_t;
    @SerializedName("episodedescription_t")
    private String episodeDesc;
    @SerializedName("eventtext_t")
    private String eventtext;
    @SerializedName("excludefromplayerlistingpage_b")
    private boolean excludefromplayerlistingpage_b;
    @SerializedName("expandedorcollapsed_b")
    private boolean expandedOrCollapsed;
    /**
     * A boxed Integer, null when the key is missing, so getExpiryTime can return null and callers
     * must check before unboxing.
     */
    @SerializedName("labelexpirytime_tl")
    private Integer expiryTime;
    @SerializedName("failmessage_t")
    private String failmessage_t;
    @SerializedName("filterscreentxt_t")
    private String filterScreenTxt;
    @SerializedName("fixturereminderset_t")
    private String fixtureReminderSet;
    @SerializedName("fixturesetreminder_t")
    private String fixtureSetReminder;
    @SerializedName("galleryimagelist_s")
    private List<GalleryImage> galleryImageList;
    @SerializedName("geo_sm")
    private List<String> geo_sm;
    @SerializedName("gigyacontent_s")
    private GigyaContent gigyacontent;
    @SerializedName("heading_t")
    private String heading_t;
    @SerializedName("headline")
    private String headLine;
    @SerializedName("herocard_b")
    private boolean heroCard;
    @SerializedName("herocardenable_b")
    private boolean heroCardEnable;
    @SerializedName("hideaerialduelwon_b")
    private boolean hideAerialDuelwon;
    @SerializedName("hidebrazefromapp_b")
    private boolean hidebrazefromapp_b;
    /**
     * Boxed, like hideeventtimeB below, so it is null when absent. The other hide flags around it
     * are primitive and read false when absent.
     */
    @SerializedName("hidebrazeinappmessages_b")
    private Boolean hidebrazeinappmessages_b;
    @SerializedName("hidebrazeupsell_b")
    private boolean hidebrazeupsell_b;
    /**
     * A Boolean read from a key ending in _s. Gson reads a JSON string here through
     * Boolean.parseBoolean, so "true" in any letter case gives true and any other text gives
     * false. A missing key gives null.
     */
    @SerializedName("hideeventtimeb_s")
    private Boolean hideeventtimeB;
    @SerializedName("hidematchprediction_b")
    private boolean hideMatchPrediction;
    @SerializedName("hidepassesscompleted_b")
    private boolean hidePassessCompleted;
    @SerializedName("hidepollstats_b")
    private boolean hidePollStats;
    @SerializedName("hidepossession_b")
    private boolean hidePossession;
    @SerializedName("hideshotsontarget_b")
    private boolean hideShotsonTarget;
    @SerializedName("hidestoreshoppinghub_b")
    private boolean hideStoreShoppingHub;
    @SerializedName("hidetacklewon_b")
    private boolean hideTackleWon;
    @SerializedName("hidetotalpasses_b")
    private boolean hideTotalPasses;
    @SerializedName("hidetotalshots_b")
    private boolean hideTotalShots;
    @SerializedName("hideunstoriesmessageb_b")
    private boolean hideUnstoriesMessageb;
    @SerializedName("highlightblogcarouseldata_s")
    private List<Doc> highLightBlogCarouselData;
    @SerializedName("highlightcard_b")
    private boolean highlightCard;
    @SerializedName("highlightimagecropurl_s")
    private ImageCrop highlightImageCropUrl;
    @SerializedName("hometeamgoal_t")
    private String homeTeamGoal;
    @SerializedName("hometeamimage_s")
    private ImageModel homeTeamImage;
    @SerializedName("hometeammu_b")
    private boolean homeTeamMu;
    /**
     * Keys are matched case-sensitively, so the JSON must spell HomeTeamName with these capitals
     * to fill this field.
     */
    @SerializedName("HomeTeamName")
    private String homeTeamName;
    @SerializedName("hometeamshortname_t")
    private String homeTeamshortName;
    @SerializedName("iconcomingup_s")
    private ImageModel iconcomingup_s;
    @SerializedName("imageassest_b")
    private boolean imageAssest;
    @SerializedName("imagecroplist_s")
    private List<ImageCrop> imageCropList;
    @SerializedName("ImageCropUrl")
    private ImageCrop imageCropUrl;
    @SerializedName("imageindex_tl")
    private int imageIndex;
    @SerializedName("imagestate_tl")
    private int imageState;
    @SerializedName("impressiondata_t")
    private String impressionData;
    @SerializedName("influenceravailable_b")
    private boolean influencerAvailable;
    @SerializedName("isfromdeeplink_b")
    private boolean isFromDeeplink;
    @SerializedName("ishhidecomingupontimer_b")
    private boolean ishHideComingUpOnTimer;
    @SerializedName("islivecarddisplayminwhennooptadata_t")
    private String isLivecarddisplayminwhennooptadata_t;
    @SerializedName("islivestreamcollapsed_b")
    private boolean isLiveStreamCollapsed;
    @SerializedName("isshadowenabled_b")
    private boolean isShadowEnabled;
    @SerializedName("isu18livecarddisplayminwhennooptadata_t")
    private String isu18Livecarddisplayminwhennooptadata_t;
    @SerializedName("isu21livecarddisplayminwhennooptadata_t")
    private String isu21Livecarddisplayminwhennooptadata_t;
    /**
     * Public with no key annotation, so Gson writes and reads it under the name isUpsellClicked. A
     * value set on screen therefore survives a parcel round trip.
     */
    public boolean isUpsellClicked;
    @SerializedName("isviewtype_t")
    private String isViewType;
    @SerializedName("itemid_s")
    private String itemId;
    @SerializedName("label_t")
    private String labelT;
    @SerializedName("layouttype_t")
    private String layoutType;
    /**
     * An object field under a key ending in _t. The JSON value must be an object or null; a plain
     * string here makes the Gson parse that contains this doc throw.
     */
    @SerializedName("config_t")
    private LeagueTableConfig leagueTableConfig;
    @SerializedName("lightbackground_b")
    private boolean lightBackground;
    @SerializedName("lineupavailable_b")
    private boolean lineupAvailable;
    @SerializedName("livestreamavailable_b")
    private boolean liveStreamAvailable;
    @SerializedName("livestreamplaying_b")
    private boolean liveStreamPlaying;
    @SerializedName("livestreamstoppedbyuser_b")
    private boolean liveStreamStoppedByUser;
    @SerializedName("livetimer_t")
    private String liveTimer;
    /**
     * Public, and also reached through getmAltText and setmAltText; both routes use the same
     * field.
     */
    @SerializedName("AltText")
    public String mAltText;
    /**
     * A String read from a key ending in _tl. Gson takes a JSON number here as its literal text,
     * so 12 reads as "12" and 12.0 reads as "12.0".
     */
    @SerializedName("appearances_tl")
    public String mApps;
    @SerializedName("matchctatitle_t")
    private String matchCtaTitle;
    @SerializedName("matchctaurl_t")
    private String matchCtaUrl;
    @SerializedName("matchdate_tdt")
    private String matchDateTdt;
    @SerializedName("matchdayctaurl_t")
    private String matchDayCtaUrl_t;
    @SerializedName("matchdayresultctatitle_t")
    private String matchDayResultCtaTitle_t;
    @SerializedName("matchdaytitle_t")
    private String matchDayTitle;
    @SerializedName("matchhighlights_s")
    private ArrayList<MatchHighlights> matchHighlights;
    @SerializedName("matchminutesstat_t")
    private String matchminutesStat;
    @SerializedName("matchperiod_t")
    private String matchPeriod;
    @SerializedName("matchstage_tl")
    private int matchStage;
    /**
     * An array, not a list. The getter returns this same array, so writes into it change the doc.
     */
    @SerializedName("statentities")
    private MatchStats[] matchStats;
    @SerializedName("matchstatsavailable_b")
    private boolean matchStatsAvailable;
    @SerializedName("matchstatscardheading_t")
    private String matchStatsCardHeading;
    @SerializedName("matchstatscompetitionname_t")
    private String matchStatsCompetitionName;
    @SerializedName("matchstatsseasonname_t")
    private String matchStatsSeasonName;
    @SerializedName("matchtimer_t")
    private String matchTimer;
    /**
     * The m-prefixed fields from here on are public and also have getters and setters; both routes
     * reach the same field. Like the private fields, they are read from their annotated keys.
     */
    @SerializedName("mauthortext_t")
    public String mAuthorText;
    @SerializedName("birthdate_tdt")
    public String mBirthDate;
    @SerializedName("birthplace_t")
    public String mBirthPlace;
    @SerializedName("mcardtheme_t")
    public String mCardTheme;
    @SerializedName("categorytag_s")
    public CategoryTag mCategoryTag;
    @SerializedName("cleansheets_tl")
    public String mCleanSheets;
    @SerializedName("CTAURL")
    public String mCtaurl;
    @SerializedName("mepisodeno_t")
    public String mEpisodeno;
    @SerializedName("FirstName")
    public String mFirstName;
    @SerializedName("mfixturectatitle_t")
    public String mFixturectatitle;
    @SerializedName("mfixturectaurl_t")
    public String mFixturectaurl;
    @SerializedName("gameName")
    public String mGameName;
    @SerializedName("goals_t")
    public String mGoals;
    @SerializedName("headline_t")
    public String mHeadLinet;
    @SerializedName("LastName")
    public String mLastName;
    @SerializedName("level")
    public String mLevel;
    @SerializedName("level_s")
    public String mLevels;
    @SerializedName("mmatchctaposttile_t")
    public String mMatchctaPostTile;
    @SerializedName("matches_tl")
    public String mMatches;
    @SerializedName("mmatchstatctatitle_t")
    public String mMatchstatctaTitle;
    @SerializedName("mnationality_t")
    public String mNationality;
    @SerializedName("modal_b")
    private boolean modal;
    @SerializedName("moreinfoclicked_b")
    private boolean moreInfoClicked;
    @SerializedName("mplayergridimage_t")
    public String mPlayerGridImage;
    @SerializedName("playercropurl_s")
    public String mPlayerImage;
    @SerializedName("PlayerName")
    public String mPlayerName;
    @SerializedName("shirtnumber_t")
    public String mPlayerNumber;
    @SerializedName("position_t")
    public String mPlayerPlayArea;
    @SerializedName("PlayerTag")
    public String mPlayerTag;
    @SerializedName("mpollquestion_t")
    public String mPollQuestion;
    @SerializedName("mquoteauthortext_t")
    public String mQuoteAuthorText;
    @SerializedName("seriesnumberunique_s")
    public String mSeries;
    @SerializedName("msocialurl_t")
    public String mSocialUrl;
    @SerializedName("msponsorgroupvalue_t")
    public String mSponsorGroupValue;
    @SerializedName("trophies_tl")
    public String mTrophies;
    @SerializedName("debut_t")
    public String mUnitedDebut;
    @SerializedName("muniteddebuttext_t")
    public String mUnitedDebutText;
    @SerializedName("mutvautomatedpaginationb_b")
    private boolean mutvAutomatedPaginationB;
    @SerializedName("variant_t")
    public String mVariantName;
    @SerializedName("wins_tl")
    public String mWins;
    @SerializedName("Name")
    private String name;
    /**
     * A String under a key ending in _b. A JSON true or false is read as the text "true" or
     * "false", so callers compare text rather than test a boolean.
     */
    @SerializedName("nocelebrationconfetti_b")
    private String nocelebrationconfetti_b;
    @SerializedName("nonmatchdaytitle_t")
    private String nonmatchDayTitle;
    @SerializedName("noofferdescription_t")
    private String noofferdescription_t;
    @SerializedName("noofferheadline_t")
    private String noofferheadline_t;
    /**
     * A boxed Float, null when the key is missing. A JSON integer such as 2 reads as 2.0.
     */
    @SerializedName("numberofherocard_tf")
    private Float numberOfHeroCard;
    /**
     * Public, and it has accessors too; either way sets the same field.
     */
    @SerializedName("openedinmodal_b")
    public boolean openedInModal;
    @SerializedName("opponentteamgoal_t")
    private String opponentTeamGoal;
    @SerializedName("opponentteamname_t")
    private String opponentTeamName;
    @SerializedName("optacid_t")
    private String optaCid;
    @SerializedName("optacontent")
    private Optacontent optacontent;
    @SerializedName("optamid_t")
    private String optaMid;
    @SerializedName("optastatsmatch_t")
    private String optaStatsMatch;
    @SerializedName("optastatsmatchid_t")
    private String optaStatsMatchId;
    @SerializedName("pagedescription_t")
    private String pageDescription;
    @SerializedName("pagetitle_t")
    private String pageTitle;
    @SerializedName("playedheadtime_tl")
    private int playedHeadtime;
    @SerializedName("playerbirthdaymessage_t")
    private String playerbirthdaymessage_t;
    @SerializedName("playerbirthdaytitle_t")
    private String playerbirthdayTitle_t;
    @SerializedName("country_t")
    private String playerCountry;
    @SerializedName("playerctatitleonbirthday_t")
    private String playerctatitleonbirthday_t;
    @SerializedName("playerctatitleprebirthday_t")
    private String playerctatitleprebirthday_t;
    @SerializedName("debutopposition_t")
    private String playerDebutText;
    @SerializedName("playerembedcode_t")
    private String playerEmbedcode;
    @SerializedName("playerImageURL")
    private String playerImageUrl;
    @SerializedName("playerprofile")
    private PlayerProfile playerProfile;
    @SerializedName("pollclicked_b")
    private boolean pollClicked;
    @SerializedName("pollenddate_t")
    private String pollEndDate;
    @SerializedName("pollID")
    private String pollid;
    @SerializedName("polloptions_s")
    private ArrayList<String> pollOptions;
    @SerializedName("pollresultmsg_t")
    private String pollResultMsg;
    @SerializedName("pollstring_t")
    private String pollString;
    @SerializedName("popupheadline_t")
    private String popupheadline_t;
    @SerializedName("popupprimaryctatitle_t")
    private String popupprimaryctatitle_t;
    @SerializedName("popupsecondaryctatitle_t")
    private String popupsecondaryctatitle_t;
    @SerializedName("popupsubheadline_t")
    private String popupsubheadline_t;
    @SerializedName("postponed_b")
    private boolean postponed;
    @SerializedName("predictiontitletext_t")
    private String predictionTitleText;
    @SerializedName("preentryconfirmation_t")
    private String preEntryConfirmation_T;
    @SerializedName("premiumcontent_b")
    private boolean premiumContent;
    @SerializedName("preview_type")
    private String preview_type;
    @SerializedName("printproductsource_t")
    private String printProductSource;
    @SerializedName("promosubscriptionenabled_b")
    private boolean promosubscriptionenabled;
    @SerializedName("quoteauthortext_t")
    private String quoteAuthorText;
    @SerializedName("quotetext_t")
    private String quoteText;
    @SerializedName("quotevarianttext_t")
    private String quoteVariantText;
    @SerializedName("rawitemid_s")
    private String rawitemId;
    @SerializedName("registerctatitle_t")
    private String registerCtaTitle;
    @SerializedName("resultdata_t")
    private MatchDataList resultData;
    @SerializedName("removespotlightfixture_b")
    private boolean removeSpotlightfixture;
    @SerializedName("resultdeclared_b")
    private boolean resultDeclared;
    @SerializedName("resultscount_tl")
    private int resultsCount;
    @SerializedName("resultscountingtime_t")
    private String resultsCountingTime;
    @SerializedName("retry_t")
    private String retry_t;
    @SerializedName("rewardavailabletext_t")
    private String rewardavailabletext_t;
    @SerializedName("rewardexpirestext_t")
    private String rewardexpirestext_t;
    @SerializedName("rewardsscreentitle_t")
    private String rewardsscreentitle_t;
    @SerializedName("schedulemetadata_t")
    private ScheduleMetaData scheduleMetaData;
    @SerializedName("scheduletype_t")
    private String scheduleType;
    @SerializedName("screenname_t")
    private String screenName;
    @SerializedName("screensizelandscape_t")
    private String screenSizeLandscape;
    @SerializedName("screensizeportrait_t")
    private String screenSizePortrait;
    @SerializedName("search_b")
    public boolean search;
    @SerializedName("searchcarousallist_s")
    private List<Doc> searchCarousalList;
    /**
     * Filled from a key named plainly docs, so any JSON object parsed as a Doc that carries a docs
     * array puts its items here as SearchData.
     */
    @SerializedName("docs")
    private List<SearchData> searchDataList;
    @SerializedName("searchdatastring_sm")
    private List<String> searchDataString;
    @SerializedName("searchedtext_t")
    private String searchedText;
    @SerializedName("selectalltxt_t")
    private String selectAllTxt;
    @SerializedName("selected_b")
    private boolean selected;
    @SerializedName("selectedcontenttype_t")
    public String selectedContentType;
    @SerializedName("selectedemoji_t")
    private String selectedemojiT;
    @SerializedName("selectitemstxt_t")
    private String selectItemsTxt;
    /**
     * A String under a _tl key, read as the number's text. Compare it as text, or parse it before
     * doing arithmetic.
     */
    @SerializedName("seriesnumberint_tl")
    private String seriesnumberint;
    @SerializedName("setreminder_b")
    private boolean setreminder_b;
    @SerializedName("setremindertext_t")
    private String setremindertext_t;
    @SerializedName("shortcompetitionname_t")
    private String shortCompetitionName;
    @SerializedName("showdestinationurl_t")
    private String showdestinationurl_t;
    @SerializedName("showloadlatestnews_b")
    private boolean showLoadLatestNews;
    @SerializedName("showloadoldnews_b")
    private boolean showLoadOldNews;
    @SerializedName("shownosponsor_b")
    private boolean showNoSponsor;
    @SerializedName("showorhide_b")
    private boolean showOrHide;
    @SerializedName("slidemenumodelitemlist_s")
    private List<SlideMenuModelItem> slideMenuModelItemList;
    /**
     * Declared as HashMap, so Gson fills a HashMap and its keys iterate in no fixed order, unlike
     * analyticsData.
     */
    @SerializedName("sponsoranalyticsdata_s")
    private HashMap<String, String> sponsorAnalyticsData;
    /**
     * Null when the key is missing. Only then does getSponsorDetailInfo(Context, …) search the
     * configured sponsor documents; an empty list from the feed is returned as it is.
     */
    @SerializedName("sponsordetailinfo_s")
    private ArrayList<SponsorDetailInfo> sponsorDetailInfo;
    /**
     * An int code that is 0 when absent, which is also Java's default, so a doc built in code
     * starts with the same value as one whose JSON lacks the key.
     */
    @SerializedName("sponsorvisiblestate_tl")
    private int sponsorVisibleState;
    @SerializedName("spotlightallowedinstories_b")
    private boolean spotLightAllowedInStories;
    @SerializedName("spotlightcard_b")
    private boolean spotlightCard;
    @SerializedName("squizglobalconfig_s")
    private SquizConfig squizGlobalConfig;
    @SerializedName("squizmutvconfig_s")
    private SquizConfig squizMutvConfig;
    @SerializedName("startdatetime_tdt")
    private String startdate;
    /**
     * Has no key annotation and is not transient, so Gson writes it under the name state and reads
     * it back, and the card state survives a parcel round trip. A missing key keeps the new
     * CardState made here, and a JSON null sets it to null. A null state is left out when writing,
     * so it comes back as a fresh CardState.
     */
    private CardState state = new CardState();
    @SerializedName("storecartctaurl_t")
    private String storeCartCtaUrl;
    @SerializedName("storesearchctaurl_t")
    private String storeSearchCtaUrl;
    @SerializedName("storewishlistctaurl_t")
    private String storeWishlistCtaUrl;
    @SerializedName("subscribectatitle_t")
    private String subscribeCtaTitle;
    @SerializedName("subscriptioncancelfeedbacksurvey_b")
    private boolean subscriptionCancelFeedbackSurvey;
    @SerializedName("subscriptionpromodiscoavailable_b")
    private boolean subscriptionPromoDiscoAvailable;
    @SerializedName("successdescription_t")
    private String successdescription_t;
    @SerializedName("successgif_t")
    private String successgif_t;
    @SerializedName("successmessage_t")
    private String successmessage_t;
    @SerializedName("successtitle_t")
    private String successtitle_t;
    @SerializedName("swithfileron_b")
    private boolean swithFilerOn;
    @SerializedName("tabtype_t")
    private String tabType;
    @SerializedName("teaser_t")
    private String teaser;
    @SerializedName("tempcontenttypetext_t")
    private String tempContentTypetext;
    @SerializedName("templatetype_t")
    private String templateType;
    @SerializedName("textforvotebuttonaftervoting_t")
    private String textForVoteButtonAfterVoting;
    @SerializedName("textforvotebuttonbeforevoting_t")
    private String textForVoteButtonBeforeVoting;
    @SerializedName("ticketstadiumenabled_b")
    private boolean ticketStadiumEnabled;
    @SerializedName("timeiconblack_b")
    private boolean timeIconBlack;
    @SerializedName("timelinejson_t")
    private String timelineJson;
    /**
     * A nested Doc under the key TimerResponse, not the imported TimerResponse type. It is parsed
     * and parceled with the parent like any other nested doc.
     */
    @SerializedName("TimerResponse")
    private Doc timerResponse;
    @SerializedName("title")
    private String title;
    @SerializedName("title_t")
    private String title_t;
    @SerializedName("triviatext_t")
    private String triviaText;
    @SerializedName("under18remindertitle_t")
    private String under18reminderTitle;
    @SerializedName("under23remindertitle_t")
    private String under23reminderTitle;
    @SerializedName("uniqueid_tl")
    private String uniqueid_tl;
    @SerializedName("unitedhighlightcard_b")
    private boolean unitedhighlightCard;
    @SerializedName("unitednow")
    private boolean unitedNow;
    @SerializedName("unitednowcarousellist_s")
    private ArrayList<Doc> unitednowcarouselList;
    @SerializedName("unitednowhighlightstitle_t")
    private String unitednowhighlightstitle;
    @SerializedName("unitednowtdt_t")
    private String unitednowTdt;
    @SerializedName("unstoriescustomizedmessage_t")
    private String unstoriesCustomizedmessageT;
    /**
     * The leading underscores are part of the key, so Gson must find it in the JSON exactly as
     * written.
     */
    @SerializedName("__published_tdt")
    private String updatedDate;
    @SerializedName("Upsell")
    private Upsell upsellData;
    /**
     * A single Upsell and a list of them come from two different keys, Upsell and upsell_s.
     * Neither is derived from the other.
     */
    @SerializedName("upsell_s")
    private ArrayList<Upsell> upsellListData;
    @SerializedName("userbirthdayage_t")
    private String userBirthdayAge;
    @SerializedName("userbirthdaydate_t")
    private String userBirthdayDate;
    @SerializedName("userbirthdaymessage_t")
    private String userbirthdaymessage_t;
    @SerializedName("userbirthdaymsg_t")
    private String userBirthdayMsg;
    @SerializedName("userbirthdaytitle_t")
    private String userbirthdaytitle_t;
    @SerializedName("userctatitle_t")
    private String userCtaTitle;
    /**
     * Follows the same int rules as brazecarddisplaytime: quoted numbers parse, while fractions
     * and values beyond the int range fail the parse.
     */
    @SerializedName("userinforefreshtime_tl")
    private int userinforefreshtime_tl;
    @SerializedName("photoURL")
    private String userProfileImg;
    /**
     * 0 when the key is missing, which cannot be told apart from a stored 0.
     */
    @SerializedName("userselectedpolloption_tl")
    private int userSelectedPollOption;
    @SerializedName("Venue")
    private String venue;
    @SerializedName("videoassest_b")
    private boolean videoAssest;
    @SerializedName("celummetadatadetails_s")
    private VideoDetails videoDetails;
    @SerializedName("videofiletranscript_t")
    private String videofiletranscript;
    @SerializedName("viewcompetitiondetailscta_t")
    private String viewcompetitiondetailscta_t;
    @SerializedName("viewentrydetailscta_t")
    private String viewentrydetailscta_t;
    @SerializedName("webctaurl_t")
    private String webctaurl_t;
    @SerializedName("webviewurl_t")
    private String webviewUrl;
    @SerializedName("womenremindertitle_t")
    private String womenReminderTitle;

    /** The play/quiz state of a card while it is on screen. */
    public static class CardState {
        /**
         * Plain public flags with no accessors. Screens write them directly, and they all start
         * false.
         */
        public boolean startAutoPlaying;
        public boolean videoCompleted;
        public boolean isPaused;
        public boolean showProgressBar;
        public boolean isPlayingFromUnitedNow;
        public boolean isQuizDone;
        /**
         * Starts at 0 on a new state, and nothing here bounds it.
         */
        public int score;
        /**
         * Starts as an empty list, never null on a new state, so callers can add to it without a
         * check. Gson replaces it if the JSON carries the key.
         */
        public List<String> selectedAnswerId = new ArrayList<>();
        /**
         * Starts at -1, which is not a list index, so every real index (0 or more) stands apart
         * from this starting value.
         */
        public int userSelectedIndex = -1;
    }

    /**
     * Gson calls this no-arg constructor when parsing, so the initial values of contentTypeText
     * and state apply to every parsed doc whose JSON lacks those keys.
     */
    public Doc() {
    }

    /**
     * Rebuilds a doc from the single JSON string that writeToParcel wrote. Gson parses the string
     * into a throwaway doc, and its fields are then copied one by one onto this object, because a
     * constructor cannot replace the object it is building.
     */
    protected Doc(Parcel in) {
        // getClass() is the class under construction, so a subclass calling super(in) parses the
        // string as that subclass. readString gives null when nothing was written, and Gson then
        // returns null.
        Doc source = new Gson().fromJson(in.readString(), getClass());
        // If the parse gives null, the doc keeps what its initializers set: an empty
        // contentTypeText and a new CardState.
        if (source != null) {
            // getDeclaredFields lists only Doc's own fields, so this loop copies nothing declared
            // in MUBaseObject or in a subclass.
            for (java.lang.reflect.Field field : Doc.class.getDeclaredFields()) {
                // Skips CREATOR and any other static field, which belongs to the class rather than
                // to the parsed copy.
                if (java.lang.reflect.Modifier.isStatic(field.getModifiers())) continue;
                try {
                    // The fields are private, so reflective access must be switched on before get
                    // and set.
                    field.setAccessible(true);
                    // Copies references, not clones: the lists, maps and state object of the
                    // parsed doc become this doc's own, and the parsed doc is dropped after the
                    // loop. The transient contentType copies as null because Gson never reads it.
                    // If a copy throws, that field keeps the value it already had.
                    field.set(this, field.get(source));
                } catch (IllegalAccessException ignored) {
                }
            }
            // The loop skips superclass fields, so the server timestamp is carried over through
            // its setter. Any other superclass field keeps its default.
            setAwsServerTimeStamp(source.getAwsServerTimeStamp());
        }
    }

    /**
     * The framework uses this factory to rebuild docs from a Parcel, for example when a doc is
     * passed as an Intent extra.
     */
    public static final Creator<Doc> CREATOR = new Creator<Doc>() {
        @Override
        public Doc createFromParcel(Parcel in) {
            return new Doc(in);
        }

        @Override
        public Doc[] newArray(int size) {
            return new Doc[size];
        }
    };

    @Override
    public int describeContents() {
        // 0, because the JSON string holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The whole doc, nested docs included, goes in as one JSON string. Passing Doc.class as
        // the type means Gson writes the fields of Doc and its superclasses, and leaves out fields
        // that only a subclass declares. Gson also omits null fields and the transient
        // contentType, so they come back with their constructor defaults.
        dest.writeString(new Gson().toJson(this, Doc.class));
    }

    /** The access type the app configuration's rules give this document (see CommonUtils). */
    public String getContentAccessType(Doc doc) {
        // Works on the doc passed in, not on this one; the result is whatever CommonUtils gives
        // for that argument.
        return CommonUtils.getContentAccessType(doc);
    }

    /**
     * The sponsors of this card: its own list when the feed gave one, else the configured sponsor
     * documents of the location type whose mapping (content type, screen name or blog event)
     * matches contentTypeText; the last match wins and no match gives null.
     */
    public ArrayList<SponsorDetailInfo> getSponsorDetailInfo(Context context, String groupValue, String contentTypeText) {
        // A list from the feed wins as it is, even an empty one, and groupValue and
        // contentTypeText are then not looked at.
        if (sponsorDetailInfo != null)
            return sponsorDetailInfo;
        // Fetched on every call. The list found below is returned but never stored in
        // sponsorDetailInfo, so the next call searches again.
        ArrayList<SponsorDocResponse> sponsorDocList = CommonUtils.getSponsorDocList(context, groupValue);
        // A missing sponsor document list gives an empty list, whereas a list with no matching
        // entry falls through to the null return below.
        if (sponsorDocList == null)
            return new ArrayList<>();
        // Stays null unless a response matches, and each later match replaces the earlier one.
        ArrayList<SponsorDetailInfo> list = null;
        // Example: groupValue equals the content-type location's name and contentTypeText is
        // "Video". Responses mapped to "video" and then "VIDEO" both match because the comparison
        // ignores case, so the second one's sponsors are returned.
        for (SponsorDocResponse response : sponsorDocList) {
            // groupValue is compared with each location type's toString, ignoring case. The branch
            // is chosen again for every response, although groupValue never changes inside the
            // loop.
            if (groupValue.equalsIgnoreCase(Constant.SponsorLocationType.CONTENT_TYPE.toString())) {
                // For the content-type location, the response's mapped content type is compared
                // with contentTypeText.
                if (response.getMappedContentType().equalsIgnoreCase(contentTypeText))
                    list = response.getSponsorDetailInfo();
            } else if (groupValue.equalsIgnoreCase(Constant.SponsorLocationType.FILTER.toString())) {
                // For the filter location, the mapped screen name is compared with the same
                // contentTypeText argument.
                if (response.getMappedScreenName().equalsIgnoreCase(contentTypeText))
                    list = response.getSponsorDetailInfo();
            } else if (groupValue.equalsIgnoreCase(Constant.SponsorLocationType.BLOG_EVENT.toString())
                    && response.getMappedBlogEventType().equalsIgnoreCase(contentTypeText)) {
                // For the blog-event location, the location test and the mapped blog event type
                // sit in one condition, so a response that does not match falls through without
                // assigning anything.
                list = response.getSponsorDetailInfo();
            }
        }
        // Also null when groupValue names none of the three location types, because then no branch
        // ever assigns list.
        return list;
    }

    /**
     * The server time of the response this document came in ("AwsServerUtcTime" of MUBaseObject),
     * read as UTC like LiveVideoResponse does; null when absent or unparseable.
     */
    public java.util.Date getAwsServerUtcTime() {
        // Reads the raw timestamp from the superclass on every call, so a later
        // setAwsServerUtcTime call changes what this returns.
        return parseUtc(getAwsServerTimeStamp());
    }

    /** Parses "yyyy-MM-dd'T'HH:mm:ss" as UTC (text after the seconds is ignored); null when empty or unparseable. */
    static java.util.Date parseUtc(String value) {
        // Checked first, so an absent timestamp gives null without building a formatter.
        if (value == null || value.isEmpty()) return null;
        try {
            // A new formatter is made per call because SimpleDateFormat keeps parse state in the
            // instance and cannot be shared across threads. Locale.ENGLISH keeps digits and
            // separators fixed whatever the device locale is.
            java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", java.util.Locale.ENGLISH);
            // Without this, the text would be read in the device's time zone, shifting the result
            // by that zone's offset.
            format.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
            // The formatter is lenient by default, so an out-of-range field such as minute 61
            // rolls into the next hour instead of failing. Text that breaks the pattern throws
            // ParseException.
            return format.parse(value);
        } catch (java.text.ParseException e) {
            // Unparseable text is reported as null, the same as an absent value, so callers cannot
            // tell the two apart.
            return null;
        }
    }

    public void setAwsServerUtcTime(String awsServerUtcTime) {
        // Stores the raw text in the superclass field that getAwsServerUtcTime parses. Nothing is
        // checked here, so bad text shows up only as a null there.
        setAwsServerTimeStamp(awsServerUtcTime);
    }

    public boolean isAbandoned() {
        return abandoned;
    }

    public void setAbandoned(boolean abandoned) {
        this.abandoned = abandoned;
    }

    public String getAdditionalsupportdata() {
        return additionalsupportdata;
    }

    public void setAdditionalsupportdata(String additionalsupportdata) {
        this.additionalsupportdata = additionalsupportdata;
    }

    public String getAdditionalsupportheadline_t() {
        return additionalsupportheadline_t;
    }

    public void setAdditionalsupportheadline_t(String additionalsupportheadline_t) {
        this.additionalsupportheadline_t = additionalsupportheadline_t;
    }

    public String getAdditionaltextcupdraw_t() {
        return additionaltextcupdraw_t;
    }

    public void setAdditionaltextcupdraw_t(String additionaltextcupdraw_t) {
        this.additionaltextcupdraw_t = additionaltextcupdraw_t;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Never null, as its callers add to it: a doc that carries none (a gallery's image docs, made by the app) gives a new
     * empty map on each call, which is not stored.
     */
    public Map<String, String> getAnalyticsData() {
        // Callers that put entries into the map returned for a doc without one lose those entries.
        // Call setAnalyticsData first if the entries must stay.
        return analyticsData != null ? analyticsData : new HashMap<>();
    }

    public void setAnalyticsData(Map<String, String> analyticsData) {
        this.analyticsData = analyticsData;
    }

    public List<String> getAnalyticsTagList() {
        return analyticsTagList;
    }

    public void setAnalyticsTagList(List<String> analyticsTagList) {
        this.analyticsTagList = analyticsTagList;
    }

    public String getAnnualpackageidentifiertext() {
        return annualpackageidentifiertext;
    }

    public void setAnnualpackageidentifiertext(String annualpackageidentifiertext) {
        this.annualpackageidentifiertext = annualpackageidentifiertext;
    }

    public boolean isAudioAsset() {
        return audioAsset;
    }

    public void setAudioAsset(boolean audioAsset) {
        this.audioAsset = audioAsset;
    }

    public String getAudioStreamId() {
        return audioStreamId;
    }

    public void setAudioStreamId(String audioStreamId) {
        this.audioStreamId = audioStreamId;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public String getAuthorText() {
        return authorText;
    }

    public void setAuthorText(String authorText) {
        this.authorText = authorText;
    }

    public String getAuthorType() {
        return authorType;
    }

    public void setAuthorType(String authorType) {
        this.authorType = authorType;
    }

    /**
     * Returns the boxed value unchanged, null included.
     */
    public Boolean getAutomatedPagination_b() {
        return automatedPagination_b;
    }

    public void setAutomatedPagination_b(Boolean automatedPagination_b) {
        this.automatedPagination_b = automatedPagination_b;
    }

    public ImageModel getAwayTeamImage() {
        return awayTeamImage;
    }

    public void setAwayTeamImage(ImageModel awayTeamImage) {
        this.awayTeamImage = awayTeamImage;
    }

    public String getAwayTeamshortName() {
        return awayTeamshortName;
    }

    public void setAwayTeamshortName(String awayTeamshortName) {
        this.awayTeamshortName = awayTeamshortName;
    }

    public boolean isBackgroundImageQuote() {
        return backgroundImageQuote;
    }

    public void setBackgroundImageQuote(boolean backgroundImageQuote) {
        this.backgroundImageQuote = backgroundImageQuote;
    }

    public String getBlogAuthorName() {
        return blogAuthorName;
    }

    public void setBlogAuthorName(String blogAuthorName) {
        this.blogAuthorName = blogAuthorName;
    }

    public String getBlogdescription() {
        return blogdescription;
    }

    public void setBlogdescription(String blogdescription) {
        this.blogdescription = blogdescription;
    }

    public String getBlogheading() {
        return blogheading;
    }

    public void setBlogheading(String blogheading) {
        this.blogheading = blogheading;
    }

    public String getBlogVariant() {
        return blogVariant;
    }

    public void setBlogVariant(String blogVariant) {
        this.blogVariant = blogVariant;
    }

    public int getBrazecarddisplaytime() {
        return brazecarddisplaytime;
    }

    public void setBrazecarddisplaytime(int brazecarddisplaytime) {
        this.brazecarddisplaytime = brazecarddisplaytime;
    }

    public BroadcasterDetails getBroadcasterDetails() {
        return broadcasterDetails;
    }

    public void setBroadcasterDetails(BroadcasterDetails broadcasterDetails) {
        this.broadcasterDetails = broadcasterDetails;
    }

    public String getButtontextpreselection_t() {
        return buttontextpreselection_t;
    }

    public void setButtontextpreselection_t(String buttontextpreselection_t) {
        this.buttontextpreselection_t = buttontextpreselection_t;
    }

    public String getCalendarcontentaccess() {
        return calendarcontentaccess;
    }

    public void setCalendarcontentaccess(String calendarcontentaccess) {
        this.calendarcontentaccess = calendarcontentaccess;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    /**
     * Returns the list itself, so adding or removing items here changes the doc, and the change is
     * written out on the next parcel.
     */
    public List<Doc> getCarouselList() {
        return carouselList;
    }

    public void setCarouselList(List<Doc> carouselList) {
        this.carouselList = carouselList;
    }

    public String getCarouselName() {
        return carouselName;
    }

    public void setCarouselName(String carouselName) {
        this.carouselName = carouselName;
    }

    public String getCast() {
        return cast;
    }

    public void setCast(String cast) {
        this.cast = cast;
    }

    public Celumimagesvariant getCelumimagesvariantS() {
        return celumimagesvariantS;
    }

    public void setCelumimagesvariantS(Celumimagesvariant celumimagesvariantS) {
        this.celumimagesvariantS = celumimagesvariantS;
    }

    public boolean isCenter() {
        return center;
    }

    public void setCenter(boolean center) {
        this.center = center;
    }

    public String getClearAllTxt() {
        return clearAllTxt;
    }

    public void setClearAllTxt(String clearAllTxt) {
        this.clearAllTxt = clearAllTxt;
    }

    public String getClosedmessagedescription_t() {
        return closedmessagedescription_t;
    }

    public void setClosedmessagedescription_t(String closedmessagedescription_t) {
        this.closedmessagedescription_t = closedmessagedescription_t;
    }

    public String getClosedmessagetitle_t() {
        return closedmessagetitle_t;
    }

    public void setClosedmessagetitle_t(String closedmessagetitle_t) {
        this.closedmessagetitle_t = closedmessagetitle_t;
    }

    public String getCmsItemName() {
        return cmsItemName;
    }

    public void setCmsItemName(String cmsItemName) {
        this.cmsItemName = cmsItemName;
    }

    public boolean isCollectionCard() {
        return collectionCard;
    }

    public void setCollectionCard(boolean collectionCard) {
        this.collectionCard = collectionCard;
    }

    public String getCollectionIntroduciton() {
        return collectionIntroduciton;
    }

    public void setCollectionIntroduciton(String collectionIntroduciton) {
        this.collectionIntroduciton = collectionIntroduciton;
    }

    public String getComingUpEndDates() {
        return comingUpEndDates;
    }

    public void setComingUpEndDates(String comingUpEndDates) {
        this.comingUpEndDates = comingUpEndDates;
    }

    public String getComingupendTdt() {
        return comingupendTdt;
    }

    public void setComingupendTdt(String comingupendTdt) {
        this.comingupendTdt = comingupendTdt;
    }

    public List<String> getCominguplivematchteamlevels() {
        return cominguplivematchteamlevels;
    }

    public void setCominguplivematchteamlevels(List<String> cominguplivematchteamlevels) {
        this.cominguplivematchteamlevels = cominguplivematchteamlevels;
    }

    public String getComingUpUNFlag() {
        return comingUpUNFlag;
    }

    public void setComingUpUNFlag(String comingUpUNFlag) {
        this.comingUpUNFlag = comingUpUNFlag;
    }

    public String getComingUpUNTag() {
        return comingUpUNTag;
    }

    public void setComingUpUNTag(String comingUpUNTag) {
        this.comingUpUNTag = comingUpUNTag;
    }

    public String getCompetitionform_s() {
        return competitionform_s;
    }

    public void setCompetitionform_s(String competitionform_s) {
        this.competitionform_s = competitionform_s;
    }

    public String getCompetitionformdestinatiourl_s() {
        return competitionformdestinatiourl_s;
    }

    public void setCompetitionformdestinatiourl_s(String competitionformdestinatiourl_s) {
        this.competitionformdestinatiourl_s = competitionformdestinatiourl_s;
    }

    public String getCompetitiontype_t() {
        return competitiontype_t;
    }

    public void setCompetitiontype_t(String competitiontype_t) {
        this.competitiontype_t = competitiontype_t;
    }

    public String getContainerType() {
        return containerType;
    }

    public void setContainerType(String containerType) {
        this.containerType = containerType;
    }

    public String getContentaccessT() {
        return contentaccessT;
    }

    public void setContentaccessT(String contentaccessT) {
        this.contentaccessT = contentaccessT;
    }

    public String getContentcardtitlemutv_t() {
        return contentcardtitlemutv_t;
    }

    public void setContentcardtitlemutv_t(String contentcardtitlemutv_t) {
        this.contentcardtitlemutv_t = contentcardtitlemutv_t;
    }

    public String getContentcardtitlemyunited_t() {
        return contentcardtitlemyunited_t;
    }

    public void setContentcardtitlemyunited_t(String contentcardtitlemyunited_t) {
        this.contentcardtitlemyunited_t = contentcardtitlemyunited_t;
    }

    public String getContentcardtitleunitednow_t() {
        return contentcardtitleunitednow_t;
    }

    public void setContentcardtitleunitednow_t(String contentcardtitleunitednow_t) {
        this.contentcardtitleunitednow_t = contentcardtitleunitednow_t;
    }

    public String getContentLabel() {
        return contentLabel;
    }

    public void setContentLabel(String contentLabel) {
        this.contentLabel = contentLabel;
    }

    public String getContentSource() {
        return contentSource;
    }

    public void setContentSource(String contentSource) {
        this.contentSource = contentSource;
    }

    public String getContentType() {
        // The transient field wins when it is non-null. After a parcel round trip it is always
        // null, so the contenttype_t value is returned then.
        return contentType != null ? contentType : contentTypeText;
    }

    public void setContentType(String contentType) {
        // Writes contentTypeText, the same field setContentTypeText writes, not the transient
        // contentType. getContentType therefore returns the new value only while contentType is
        // null.
        this.contentTypeText = contentType;
    }

    public String getContentTypeText() {
        // Returns the raw field, which is "" on a new doc and null after a JSON null, whereas
        // getContentType may return the transient value instead.
        return contentTypeText;
    }

    public void setContentTypeText(String contentTypeText) {
        this.contentTypeText = contentTypeText;
    }

    public boolean isContexualDFPAd() {
        return contexualDFPAd;
    }

    public void setContexualDFPAd(boolean contexualDFPAd) {
        this.contexualDFPAd = contexualDFPAd;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public int getDefaultPollCount() {
        return defaultPollCount;
    }

    public void setDefaultPollCount(int defaultPollCount) {
        this.defaultPollCount = defaultPollCount;
    }

    public String getDescriptionT() {
        return descriptionT;
    }

    public void setDescriptionT(String descriptionT) {
        this.descriptionT = descriptionT;
    }

    public String getDestinationUrl() {
        return destinationUrl;
    }

    public void setDestinationUrl(String destinationUrl) {
        this.destinationUrl = destinationUrl;
    }

    public boolean isDfpAdVisibility() {
        return dfpAdVisibility;
    }

    public void setDfpAdVisibility(boolean dfpAdVisibility) {
        this.dfpAdVisibility = dfpAdVisibility;
    }

    /**
     * Separate from isDfpAdVisibility: the keys dfpadvisible_b and dfpadvisibility_b fill
     * different fields.
     */
    public boolean isDfpAdVisible() {
        return dfpAdVisible;
    }

    public void setDfpAdVisible(boolean dfpAdVisible) {
        this.dfpAdVisible = dfpAdVisible;
    }

    public boolean isDispalyRestorePurchase() {
        return dispalyRestorePurchase;
    }

    public void setDispalyRestorePurchase(boolean dispalyRestorePurchase) {
        this.dispalyRestorePurchase = dispalyRestorePurchase;
    }

    public String getDisplayCustomizedUnstoriesMessageb() {
        return displayCustomizedUnstoriesMessageb;
    }

    public void setDisplayCustomizedUnstoriesMessageb(String displayCustomizedUnstoriesMessageb) {
        this.displayCustomizedUnstoriesMessageb = displayCustomizedUnstoriesMessageb;
    }

    public String getDisplayfiltertabonun() {
        return displayfiltertabonun;
    }

    public void setDisplayfiltertabonun(String displayfiltertabonun) {
        this.displayfiltertabonun = displayfiltertabonun;
    }

    public boolean isDisplayfixturecalendarConfig() {
        return displayfixturecalendarConfig;
    }

    public void setDisplayfixturecalendarConfig(boolean displayfixturecalendarConfig) {
        this.displayfixturecalendarConfig = displayfixturecalendarConfig;
    }

    public boolean getDisplaylivematchupdates_b() {
        return displaylivematchupdates_b;
    }

    public void setDisplaylivematchupdates_b(boolean displaylivematchupdates_b) {
        this.displaylivematchupdates_b = displaylivematchupdates_b;
    }

    public boolean isDisplaySingleQuote() {
        return displaySingleQuote;
    }

    public void setDisplaySingleQuote(boolean displaySingleQuote) {
        this.displaySingleQuote = displaySingleQuote;
    }

    public String getDisplayTag() {
        return displayTag;
    }

    public void setDisplayTag(String displayTag) {
        this.displayTag = displayTag;
    }

    public DisplayTag getDisplayTagModel() {
        return displayTagModel;
    }

    public void setDisplayTagModel(DisplayTag displayTagModel) {
        this.displayTagModel = displayTagModel;
    }

    public boolean getDisplayuserbirthday_b() {
        return displayuserbirthday_b;
    }

    public void setDisplayuserbirthday_b(boolean displayuserbirthday_b) {
        this.displayuserbirthday_b = displayuserbirthday_b;
    }

    public String getEarnrewardctatitle_t() {
        return earnrewardctatitle_t;
    }

    public void setEarnrewardctatitle_t(String earnrewardctatitle_t) {
        this.earnrewardctatitle_t = earnrewardctatitle_t;
    }

    public String getEarnrewardctaurl_t() {
        return earnrewardctaurl_t;
    }

    public void setEarnrewardctaurl_t(String earnrewardctaurl_t) {
        this.earnrewardctaurl_t = earnrewardctaurl_t;
    }

    public String getEarnrewarddescription_t() {
        return earnrewarddescription_t;
    }

    public void setEarnrewarddescription_t(String earnrewarddescription_t) {
        this.earnrewarddescription_t = earnrewarddescription_t;
    }

    public String getEarnrewardtitle_t() {
        return earnrewardtitle_t;
    }

    public void setEarnrewardtitle_t(String earnrewardtitle_t) {
        this.earnrewardtitle_t = earnrewardtitle_t;
    }

    public String getEditentrydetailscta_t() {
        return editentrydetailscta_t;
    }

    public void setEditentrydetailscta_t(String editentrydetailscta_t) {
        this.editentrydetailscta_t = editentrydetailscta_t;
    }

    public boolean isEmojiIconBlack() {
        return emojiIconBlack;
    }

    public void setEmojiIconBlack(boolean emojiIconBlack) {
        this.emojiIconBlack = emojiIconBlack;
    }

    public String getEmojiS() {
        return emojiS;
    }

    public void setEmojiS(String emojiS) {
        this.emojiS = emojiS;
    }

    public boolean isEnableMyFavouritePlayer() {
        return enableMyFavouritePlayer;
    }

    public void setEnableMyFavouritePlayer(boolean enableMyFavouritePlayer) {
        this.enableMyFavouritePlayer = enableMyFavouritePlayer;
    }

    public String getEnterCompetitionCTA_T() {
        return enterCompetitionCTA_T;
    }

    public void setEnterCompetitionCTA_T(String enterCompetitionCTA_T) {
        this.enterCompetitionCTA_T = enterCompetitionCTA_T;
    }

    public String getEntityType() {
        return entityType;
    }

    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }

    public String getEntryconfirmedcta_t() {
        return entryconfirmedcta_t;
    }

    public void setEntryconfirmedcta_t(String entryconfirmedcta_t) {
        this.entryconfirmedcta_t = entryconfirmedcta_t;
    }

    public String getEntryfailed_t() {
        return entryfailed_t;
    }

    public void setEntryfailed_t(String entryfailed_t) {
        this.entryfailed_t = entryfailed_t;
    }

    public String getEpisodeDesc() {
        return episodeDesc;
    }

    public void setEpisodeDesc(String episodeDesc) {
        this.episodeDesc = episodeDesc;
    }

    public String getEventtext() {
        return eventtext;
    }

    public void setEventtext(String eventtext) {
        this.eventtext = eventtext;
    }

    public boolean isExcludefromplayerlistingpage_b() {
        return excludefromplayerlistingpage_b;
    }

    public void setExcludefromplayerlistingpage_b(boolean excludefromplayerlistingpage_b) {
        this.excludefromplayerlistingpage_b = excludefromplayerlistingpage_b;
    }

    public boolean isExpandedOrCollapsed() {
        return expandedOrCollapsed;
    }

    public void setExpandedOrCollapsed(boolean expandedOrCollapsed) {
        this.expandedOrCollapsed = expandedOrCollapsed;
    }

    /**
     * May return null, because the field is boxed and stays null when its key is absent.
     */
    public Integer getExpiryTime() {
        return expiryTime;
    }

    public void setExpiryTime(Integer expiryTime) {
        this.expiryTime = expiryTime;
    }

    public String getFailmessage_t() {
        return failmessage_t;
    }

    public void setFailmessage_t(String failmessage_t) {
        this.failmessage_t = failmessage_t;
    }

    public String getFilterScreenTxt() {
        return filterScreenTxt;
    }

    public void setFilterScreenTxt(String filterScreenTxt) {
        this.filterScreenTxt = filterScreenTxt;
    }

    public String getFixtureReminderSet() {
        return fixtureReminderSet;
    }

    public void setFixtureReminderSet(String fixtureReminderSet) {
        this.fixtureReminderSet = fixtureReminderSet;
    }

    public String getFixtureSetReminder() {
        return fixtureSetReminder;
    }

    public void setFixtureSetReminder(String fixtureSetReminder) {
        this.fixtureSetReminder = fixtureSetReminder;
    }

    public List<GalleryImage> getGalleryImageList() {
        return galleryImageList;
    }

    public void setGalleryImageList(List<GalleryImage> galleryImageList) {
        this.galleryImageList = galleryImageList;
    }

    public List<String> getGeo_sm() {
        return geo_sm;
    }

    public void setGeo_sm(List<String> geo_sm) {
        this.geo_sm = geo_sm;
    }

    public GigyaContent getGigyacontent() {
        return gigyacontent;
    }

    public void setGigyacontent(GigyaContent gigyacontent) {
        this.gigyacontent = gigyacontent;
    }

    public String getHeading_t() {
        return heading_t;
    }

    public void setHeading_t(String heading_t) {
        this.heading_t = heading_t;
    }

    /**
     * The keys headline and headline_t fill headLine and the public mHeadLinet separately, and
     * neither getter falls back on the other.
     */
    public String getHeadLine() {
        return headLine;
    }

    public void setHeadLine(String headLine) {
        this.headLine = headLine;
    }

    public boolean isHeroCard() {
        return heroCard;
    }

    public void setHeroCard(boolean heroCard) {
        this.heroCard = heroCard;
    }

    public boolean isHeroCardEnable() {
        return heroCardEnable;
    }

    public void setHeroCardEnable(boolean heroCardEnable) {
        this.heroCardEnable = heroCardEnable;
    }

    public boolean isHideAerialDuelwon() {
        return hideAerialDuelwon;
    }

    public void setHideAerialDuelwon(boolean hideAerialDuelwon) {
        this.hideAerialDuelwon = hideAerialDuelwon;
    }

    public boolean getHidebrazefromapp_b() {
        return hidebrazefromapp_b;
    }

    public void setHidebrazefromapp_b(boolean hidebrazefromapp_b) {
        this.hidebrazefromapp_b = hidebrazefromapp_b;
    }

    /**
     * Boxed, so it is null when the key is missing, unlike the primitive getHidebrazefromapp_b and
     * getHidebrazeupsell_b beside it.
     */
    public Boolean getHidebrazeinappmessages_b() {
        return hidebrazeinappmessages_b;
    }

    public void setHidebrazeinappmessages_b(Boolean hidebrazeinappmessages_b) {
        this.hidebrazeinappmessages_b = hidebrazeinappmessages_b;
    }

    public boolean getHidebrazeupsell_b() {
        return hidebrazeupsell_b;
    }

    public void setHidebrazeupsell_b(boolean hidebrazeupsell_b) {
        this.hidebrazeupsell_b = hidebrazeupsell_b;
    }

    /**
     * Null when the key is missing. A JSON string value has already been turned into true or false
     * by Gson.
     */
    public Boolean getHideeventtimeB() {
        return hideeventtimeB;
    }

    public void setHideeventtimeB(Boolean hideeventtimeB) {
        this.hideeventtimeB = hideeventtimeB;
    }

    public boolean isHideMatchPrediction() {
        return hideMatchPrediction;
    }

    public void setHideMatchPrediction(boolean hideMatchPrediction) {
        this.hideMatchPrediction = hideMatchPrediction;
    }

    public boolean isHidePassessCompleted() {
        return hidePassessCompleted;
    }

    public void setHidePassessCompleted(boolean hidePassessCompleted) {
        this.hidePassessCompleted = hidePassessCompleted;
    }

    public boolean getHidePollStats() {
        return hidePollStats;
    }

    public void setHidePollStats(boolean hidePollStats) {
        this.hidePollStats = hidePollStats;
    }

    public boolean isHidePossession() {
        return hidePossession;
    }

    public void setHidePossession(boolean hidePossession) {
        this.hidePossession = hidePossession;
    }

    public boolean isHideShotsonTarget() {
        return hideShotsonTarget;
    }

    public void setHideShotsonTarget(boolean hideShotsonTarget) {
        this.hideShotsonTarget = hideShotsonTarget;
    }

    public boolean isHideStoreShoppingHub() {
        return hideStoreShoppingHub;
    }

    public void setHideStoreShoppingHub(boolean hideStoreShoppingHub) {
        this.hideStoreShoppingHub = hideStoreShoppingHub;
    }

    public boolean isHideTackleWon() {
        return hideTackleWon;
    }

    public void setHideTackleWon(boolean hideTackleWon) {
        this.hideTackleWon = hideTackleWon;
    }

    public boolean isHideTotalPasses() {
        return hideTotalPasses;
    }

    public void setHideTotalPasses(boolean hideTotalPasses) {
        this.hideTotalPasses = hideTotalPasses;
    }

    public boolean isHideTotalShots() {
        return hideTotalShots;
    }

    public void setHideTotalShots(boolean hideTotalShots) {
        this.hideTotalShots = hideTotalShots;
    }

    public boolean getHideUnstoriesMessageb() {
        return hideUnstoriesMessageb;
    }

    public void setHideUnstoriesMessageb(boolean hideUnstoriesMessageb) {
        this.hideUnstoriesMessageb = hideUnstoriesMessageb;
    }

    public List<Doc> getHighLightBlogCarouselData() {
        return highLightBlogCarouselData;
    }

    public void setHighLightBlogCarouselData(List<Doc> highLightBlogCarouselData) {
        this.highLightBlogCarouselData = highLightBlogCarouselData;
    }

    public boolean isHighlightCard() {
        return highlightCard;
    }

    public void setHighlightCard(boolean highlightCard) {
        this.highlightCard = highlightCard;
    }

    public ImageCrop getHighlightImageCropUrl() {
        return highlightImageCropUrl;
    }

    public void setHighlightImageCropUrl(ImageCrop highlightImageCropUrl) {
        this.highlightImageCropUrl = highlightImageCropUrl;
    }

    public String getHomeTeamGoal() {
        return homeTeamGoal;
    }

    public void setHomeTeamGoal(String homeTeamGoal) {
        this.homeTeamGoal = homeTeamGoal;
    }

    public ImageModel getHomeTeamImage() {
        return homeTeamImage;
    }

    public void setHomeTeamImage(ImageModel homeTeamImage) {
        this.homeTeamImage = homeTeamImage;
    }

    public boolean isHomeTeamMu() {
        return homeTeamMu;
    }

    public void setHomeTeamMu(boolean homeTeamMu) {
        this.homeTeamMu = homeTeamMu;
    }

    public String getHomeTeamName() {
        return homeTeamName;
    }

    public void setHomeTeamName(String homeTeamName) {
        this.homeTeamName = homeTeamName;
    }

    public String getHomeTeamshortName() {
        return homeTeamshortName;
    }

    public void setHomeTeamshortName(String homeTeamshortName) {
        this.homeTeamshortName = homeTeamshortName;
    }

    public ImageModel getIconcomingup_s() {
        return iconcomingup_s;
    }

    public void setIconcomingup_s(ImageModel iconcomingup_s) {
        this.iconcomingup_s = iconcomingup_s;
    }

    public boolean isImageAssest() {
        return imageAssest;
    }

    public void setImageAssest(boolean imageAssest) {
        this.imageAssest = imageAssest;
    }

    public List<ImageCrop> getImageCropList() {
        return imageCropList;
    }

    public void setImageCropList(List<ImageCrop> imageCropList) {
        this.imageCropList = imageCropList;
    }

    public ImageCrop getImageCropUrl() {
        return imageCropUrl;
    }

    public void setImageCropUrl(ImageCrop imageCropUrl) {
        this.imageCropUrl = imageCropUrl;
    }

    public int getImageIndex() {
        return imageIndex;
    }

    public void setImageIndex(int imageIndex) {
        this.imageIndex = imageIndex;
    }

    public int getImageState() {
        return imageState;
    }

    public void setImageState(int imageState) {
        this.imageState = imageState;
    }

    public String getImpressionData() {
        return impressionData;
    }

    public void setImpressionData(String impressionData) {
        this.impressionData = impressionData;
    }

    public boolean isInfluencerAvailable() {
        return influencerAvailable;
    }

    public void setInfluencerAvailable(boolean influencerAvailable) {
        this.influencerAvailable = influencerAvailable;
    }

    public boolean getIsFromDeeplink() {
        return isFromDeeplink;
    }

    public void setIsFromDeeplink(boolean isFromDeeplink) {
        this.isFromDeeplink = isFromDeeplink;
    }

    public boolean isIshHideComingUpOnTimer() {
        return ishHideComingUpOnTimer;
    }

    public void setIshHideComingUpOnTimer(boolean ishHideComingUpOnTimer) {
        this.ishHideComingUpOnTimer = ishHideComingUpOnTimer;
    }

    public String getIsLivecarddisplayminwhennooptadata_t() {
        return isLivecarddisplayminwhennooptadata_t;
    }

    public void setIsLivecarddisplayminwhennooptadata_t(String isLivecarddisplayminwhennooptadata_t) {
        this.isLivecarddisplayminwhennooptadata_t = isLivecarddisplayminwhennooptadata_t;
    }

    public boolean getIsLiveStreamCollapsed() {
        return isLiveStreamCollapsed;
    }

    public void setIsLiveStreamCollapsed(boolean isLiveStreamCollapsed) {
        this.isLiveStreamCollapsed = isLiveStreamCollapsed;
    }

    public boolean getIsShadowEnabled() {
        return isShadowEnabled;
    }

    public void setIsShadowEnabled(boolean isShadowEnabled) {
        this.isShadowEnabled = isShadowEnabled;
    }

    public String getIsu18Livecarddisplayminwhennooptadata_t() {
        return isu18Livecarddisplayminwhennooptadata_t;
    }

    public void setIsu18Livecarddisplayminwhennooptadata_t(String isu18Livecarddisplayminwhennooptadata_t) {
        this.isu18Livecarddisplayminwhennooptadata_t = isu18Livecarddisplayminwhennooptadata_t;
    }

    public String getIsu21Livecarddisplayminwhennooptadata_t() {
        return isu21Livecarddisplayminwhennooptadata_t;
    }

    public void setIsu21Livecarddisplayminwhennooptadata_t(String isu21Livecarddisplayminwhennooptadata_t) {
        this.isu21Livecarddisplayminwhennooptadata_t = isu21Livecarddisplayminwhennooptadata_t;
    }

    public String getIsViewType() {
        return isViewType;
    }

    public void setIsViewType(String isViewType) {
        this.isViewType = isViewType;
    }

    /**
     * itemId drives equals and hashCode, so the value returned here is what identity comparisons
     * use.
     */
    public String getItemId() {
        return itemId;
    }

    /**
     * Changing the id of a doc already held in a HashSet, or used as a HashMap key, changes its
     * hash, and the set or map will no longer find it.
     */
    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    /**
     * The same feed item: the same item id (as NowHelper.removeDuplicate tells items apart), so a
     * poll's copy of a card already in the feed is found there. A doc without an id (the feed's
     * own rows: filter, load more, footer, ads) equals only itself.
     */
    @Override
    public boolean equals(Object o) {
        // Example: two docs parsed from separate responses, both with itemId "a1", are equal, so
        // list.remove(doc) or indexOf finds the first doc with that id. Two docs with null ids are
        // equal only when they are the same object. The instanceof test lets a subclass instance
        // equal a plain Doc with the same id.
        return this == o || (o instanceof Doc && itemId != null && itemId.equals(((Doc) o).itemId));
    }

    @Override
    public int hashCode() {
        // Agrees with equals: equal ids give equal hashes, and a doc without an id uses its
        // identity hash, because only identity can make it equal to another doc.
        return itemId != null ? itemId.hashCode() : System.identityHashCode(this);
    }

    public String getLabelT() {
        return labelT;
    }

    public void setLabelT(String labelT) {
        this.labelT = labelT;
    }

    public String getLayoutType() {
        return layoutType;
    }

    public void setLayoutType(String layoutType) {
        this.layoutType = layoutType;
    }

    public LeagueTableConfig getLeagueTableConfig() {
        return leagueTableConfig;
    }

    public void setLeagueTableConfig(LeagueTableConfig leagueTableConfig) {
        this.leagueTableConfig = leagueTableConfig;
    }

    public boolean isLightBackground() {
        return lightBackground;
    }

    public void setLightBackground(boolean lightBackground) {
        this.lightBackground = lightBackground;
    }

    public boolean isLineupAvailable() {
        return lineupAvailable;
    }

    public void setLineupAvailable(boolean lineupAvailable) {
        this.lineupAvailable = lineupAvailable;
    }

    public boolean isLiveStreamAvailable() {
        return liveStreamAvailable;
    }

    public void setLiveStreamAvailable(boolean liveStreamAvailable) {
        this.liveStreamAvailable = liveStreamAvailable;
    }

    public boolean isLiveStreamPlaying() {
        return liveStreamPlaying;
    }

    public void setLiveStreamPlaying(boolean liveStreamPlaying) {
        this.liveStreamPlaying = liveStreamPlaying;
    }

    public boolean isLiveStreamStoppedByUser() {
        return liveStreamStoppedByUser;
    }

    public void setLiveStreamStoppedByUser(boolean liveStreamStoppedByUser) {
        this.liveStreamStoppedByUser = liveStreamStoppedByUser;
    }

    public String getLiveTimer() {
        return liveTimer;
    }

    public void setLiveTimer(String liveTimer) {
        this.liveTimer = liveTimer;
    }

    public String getmAltText() {
        return mAltText;
    }

    public void setmAltText(String mAltText) {
        this.mAltText = mAltText;
    }

    public String getmApps() {
        return mApps;
    }

    public void setmApps(String mApps) {
        this.mApps = mApps;
    }

    public String getMatchCtaTitle() {
        return matchCtaTitle;
    }

    public void setMatchCtaTitle(String matchCtaTitle) {
        this.matchCtaTitle = matchCtaTitle;
    }

    public String getMatchCtaUrl() {
        return matchCtaUrl;
    }

    public void setMatchCtaUrl(String matchCtaUrl) {
        this.matchCtaUrl = matchCtaUrl;
    }

    public String getMatchDateTdt() {
        return matchDateTdt;
    }

    public void setMatchDateTdt(String matchDateTdt) {
        this.matchDateTdt = matchDateTdt;
    }

    public String getMatchDayCtaUrl_t() {
        return matchDayCtaUrl_t;
    }

    public void setMatchDayCtaUrl_t(String matchDayCtaUrl_t) {
        this.matchDayCtaUrl_t = matchDayCtaUrl_t;
    }

    public String getMatchDayResultCtaTitle_t() {
        return matchDayResultCtaTitle_t;
    }

    public void setMatchDayResultCtaTitle_t(String matchDayResultCtaTitle_t) {
        this.matchDayResultCtaTitle_t = matchDayResultCtaTitle_t;
    }

    public String getMatchDayTitle() {
        return matchDayTitle;
    }

    public void setMatchDayTitle(String matchDayTitle) {
        this.matchDayTitle = matchDayTitle;
    }

    public ArrayList<MatchHighlights> getMatchHighlights() {
        return matchHighlights;
    }

    public void setMatchHighlights(ArrayList<MatchHighlights> matchHighlights) {
        this.matchHighlights = matchHighlights;
    }

    public String getMatchminutesStat() {
        return matchminutesStat;
    }

    public void setMatchminutesStat(String matchminutesStat) {
        this.matchminutesStat = matchminutesStat;
    }

    public String getMatchPeriod() {
        return matchPeriod;
    }

    public void setMatchPeriod(String matchPeriod) {
        this.matchPeriod = matchPeriod;
    }

    public int getMatchStage() {
        return matchStage;
    }

    public void setMatchStage(int matchStage) {
        this.matchStage = matchStage;
    }

    /**
     * Returns the array itself, not a copy; an absent key leaves it null.
     */
    public MatchStats[] getMatchStats() {
        return matchStats;
    }

    public void setMatchStats(MatchStats[] matchStats) {
        this.matchStats = matchStats;
    }

    public boolean isMatchStatsAvailable() {
        return matchStatsAvailable;
    }

    public void setMatchStatsAvailable(boolean matchStatsAvailable) {
        this.matchStatsAvailable = matchStatsAvailable;
    }

    public String getMatchStatsCardHeading() {
        return matchStatsCardHeading;
    }

    public void setMatchStatsCardHeading(String matchStatsCardHeading) {
        this.matchStatsCardHeading = matchStatsCardHeading;
    }

    public String getMatchStatsCompetitionName() {
        return matchStatsCompetitionName;
    }

    public void setMatchStatsCompetitionName(String matchStatsCompetitionName) {
        this.matchStatsCompetitionName = matchStatsCompetitionName;
    }

    public String getMatchStatsSeasonName() {
        return matchStatsSeasonName;
    }

    public void setMatchStatsSeasonName(String matchStatsSeasonName) {
        this.matchStatsSeasonName = matchStatsSeasonName;
    }

    public String getMatchTimer() {
        return matchTimer;
    }

    public void setMatchTimer(String matchTimer) {
        this.matchTimer = matchTimer;
    }

    public String getmAuthorText() {
        return mAuthorText;
    }

    public void setmAuthorText(String mAuthorText) {
        this.mAuthorText = mAuthorText;
    }

    public String getmBirthDate() {
        return mBirthDate;
    }

    public void setmBirthDate(String mBirthDate) {
        this.mBirthDate = mBirthDate;
    }

    public String getmBirthPlace() {
        return mBirthPlace;
    }

    public void setmBirthPlace(String mBirthPlace) {
        this.mBirthPlace = mBirthPlace;
    }

    public String getmCardTheme() {
        return mCardTheme;
    }

    public void setmCardTheme(String mCardTheme) {
        this.mCardTheme = mCardTheme;
    }

    public CategoryTag getmCategoryTag() {
        return mCategoryTag;
    }

    public void setmCategoryTag(CategoryTag mCategoryTag) {
        this.mCategoryTag = mCategoryTag;
    }

    public String getmCleanSheets() {
        return mCleanSheets;
    }

    public void setmCleanSheets(String mCleanSheets) {
        this.mCleanSheets = mCleanSheets;
    }

    public String getmCtaurl() {
        return mCtaurl;
    }

    public void setmCtaurl(String mCtaurl) {
        this.mCtaurl = mCtaurl;
    }

    public String getmEpisodeno() {
        return mEpisodeno;
    }

    public void setmEpisodeno(String mEpisodeno) {
        this.mEpisodeno = mEpisodeno;
    }

    public String getmFirstName() {
        return mFirstName;
    }

    public void setmFirstName(String mFirstName) {
        this.mFirstName = mFirstName;
    }

    public String getmFixturectatitle() {
        return mFixturectatitle;
    }

    public void setmFixturectatitle(String mFixturectatitle) {
        this.mFixturectatitle = mFixturectatitle;
    }

    public String getmFixturectaurl() {
        return mFixturectaurl;
    }

    public void setmFixturectaurl(String mFixturectaurl) {
        this.mFixturectaurl = mFixturectaurl;
    }

    public String getmGameName() {
        return mGameName;
    }

    public void setmGameName(String mGameName) {
        this.mGameName = mGameName;
    }

    public String getmGoals() {
        return mGoals;
    }

    public void setmGoals(String mGoals) {
        this.mGoals = mGoals;
    }

    public String getmHeadLinet() {
        return mHeadLinet;
    }

    public void setmHeadLinet(String mHeadLinet) {
        this.mHeadLinet = mHeadLinet;
    }

    public String getmLastName() {
        return mLastName;
    }

    public void setmLastName(String mLastName) {
        this.mLastName = mLastName;
    }

    public String getmLevel() {
        return mLevel;
    }

    public void setmLevel(String mLevel) {
        this.mLevel = mLevel;
    }

    /**
     * The keys level and level_s fill mLevel and mLevels separately.
     */
    public String getmLevels() {
        return mLevels;
    }

    public void setmLevels(String mLevels) {
        this.mLevels = mLevels;
    }

    public String getmMatchctaPostTile() {
        return mMatchctaPostTile;
    }

    public void setmMatchctaPostTile(String mMatchctaPostTile) {
        this.mMatchctaPostTile = mMatchctaPostTile;
    }

    public String getmMatches() {
        return mMatches;
    }

    public void setmMatches(String mMatches) {
        this.mMatches = mMatches;
    }

    public String getmMatchstatctaTitle() {
        return mMatchstatctaTitle;
    }

    public void setmMatchstatctaTitle(String mMatchstatctaTitle) {
        this.mMatchstatctaTitle = mMatchstatctaTitle;
    }

    public String getmNationality() {
        return mNationality;
    }

    public void setmNationality(String mNationality) {
        this.mNationality = mNationality;
    }

    public boolean isModal() {
        return modal;
    }

    public void setModal(boolean modal) {
        this.modal = modal;
    }

    public boolean isMoreInfoClicked() {
        return moreInfoClicked;
    }

    public void setMoreInfoClicked(boolean moreInfoClicked) {
        this.moreInfoClicked = moreInfoClicked;
    }

    public String getmPlayerGridImage() {
        return mPlayerGridImage;
    }

    public void setmPlayerGridImage(String mPlayerGridImage) {
        this.mPlayerGridImage = mPlayerGridImage;
    }

    public String getmPlayerImage() {
        return mPlayerImage;
    }

    public void setmPlayerImage(String mPlayerImage) {
        this.mPlayerImage = mPlayerImage;
    }

    public String getmPlayerName() {
        return mPlayerName;
    }

    public void setmPlayerName(String mPlayerName) {
        this.mPlayerName = mPlayerName;
    }

    public String getmPlayerNumber() {
        return mPlayerNumber;
    }

    public void setmPlayerNumber(String mPlayerNumber) {
        this.mPlayerNumber = mPlayerNumber;
    }

    public String getmPlayerPlayArea() {
        return mPlayerPlayArea;
    }

    public void setmPlayerPlayArea(String mPlayerPlayArea) {
        this.mPlayerPlayArea = mPlayerPlayArea;
    }

    public String getmPlayerTag() {
        return mPlayerTag;
    }

    public void setmPlayerTag(String mPlayerTag) {
        this.mPlayerTag = mPlayerTag;
    }

    public String getmPollQuestion() {
        return mPollQuestion;
    }

    public void setmPollQuestion(String mPollQuestion) {
        this.mPollQuestion = mPollQuestion;
    }

    public String getmQuoteAuthorText() {
        return mQuoteAuthorText;
    }

    public void setmQuoteAuthorText(String mQuoteAuthorText) {
        this.mQuoteAuthorText = mQuoteAuthorText;
    }

    public String getmSeries() {
        return mSeries;
    }

    public void setmSeries(String mSeries) {
        this.mSeries = mSeries;
    }

    public String getmSocialUrl() {
        return mSocialUrl;
    }

    public void setmSocialUrl(String mSocialUrl) {
        this.mSocialUrl = mSocialUrl;
    }

    public String getmSponsorGroupValue() {
        return mSponsorGroupValue;
    }

    public void setmSponsorGroupValue(String mSponsorGroupValue) {
        this.mSponsorGroupValue = mSponsorGroupValue;
    }

    public String getmTrophies() {
        return mTrophies;
    }

    public void setmTrophies(String mTrophies) {
        this.mTrophies = mTrophies;
    }

    public String getmUnitedDebut() {
        return mUnitedDebut;
    }

    public void setmUnitedDebut(String mUnitedDebut) {
        this.mUnitedDebut = mUnitedDebut;
    }

    public String getmUnitedDebutText() {
        return mUnitedDebutText;
    }

    public void setmUnitedDebutText(String mUnitedDebutText) {
        this.mUnitedDebutText = mUnitedDebutText;
    }

    public boolean isMutvAutomatedPaginationB() {
        return mutvAutomatedPaginationB;
    }

    public void setMutvAutomatedPaginationB(boolean mutvAutomatedPaginationB) {
        this.mutvAutomatedPaginationB = mutvAutomatedPaginationB;
    }

    public String getmVariantName() {
        return mVariantName;
    }

    public void setmVariantName(String mVariantName) {
        this.mVariantName = mVariantName;
    }

    public String getmWins() {
        return mWins;
    }

    public void setmWins(String mWins) {
        this.mWins = mWins;
    }

    /**
     * Filled from the capitalised key Name; a lower-case name key in the JSON is not matched.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the text form, because a JSON boolean arrives in this String field as "true" or
     * "false".
     */
    public String getNocelebrationconfetti_b() {
        return nocelebrationconfetti_b;
    }

    public void setNocelebrationconfetti_b(String nocelebrationconfetti_b) {
        this.nocelebrationconfetti_b = nocelebrationconfetti_b;
    }

    public String getNonmatchDayTitle() {
        return nonmatchDayTitle;
    }

    public void setNonmatchDayTitle(String nonmatchDayTitle) {
        this.nonmatchDayTitle = nonmatchDayTitle;
    }

    public String getNoofferdescription_t() {
        return noofferdescription_t;
    }

    public void setNoofferdescription_t(String noofferdescription_t) {
        this.noofferdescription_t = noofferdescription_t;
    }

    public String getNoofferheadline_t() {
        return noofferheadline_t;
    }

    public void setNoofferheadline_t(String noofferheadline_t) {
        this.noofferheadline_t = noofferheadline_t;
    }

    public boolean isOpenedInModal() {
        return openedInModal;
    }

    public void setOpenedInModal(boolean openedInModal) {
        this.openedInModal = openedInModal;
    }

    public String getOpponentTeamGoal() {
        return opponentTeamGoal;
    }

    public void setOpponentTeamGoal(String opponentTeamGoal) {
        this.opponentTeamGoal = opponentTeamGoal;
    }

    public String getOpponentTeamName() {
        return opponentTeamName;
    }

    public void setOpponentTeamName(String opponentTeamName) {
        this.opponentTeamName = opponentTeamName;
    }

    public String getOptaCid() {
        return optaCid;
    }

    public void setOptaCid(String optaCid) {
        this.optaCid = optaCid;
    }

    public Optacontent getOptacontent() {
        return optacontent;
    }

    public void setOptacontent(Optacontent optacontent) {
        this.optacontent = optacontent;
    }

    public String getOptaMid() {
        return optaMid;
    }

    public void setOptaMid(String optaMid) {
        this.optaMid = optaMid;
    }

    public String getOptaStatsMatch() {
        return optaStatsMatch;
    }

    public void setOptaStatsMatch(String optaStatsMatch) {
        this.optaStatsMatch = optaStatsMatch;
    }

    public String getOptaStatsMatchId() {
        return optaStatsMatchId;
    }

    public void setOptaStatsMatchId(String optaStatsMatchId) {
        this.optaStatsMatchId = optaStatsMatchId;
    }

    public String getPageDescription() {
        return pageDescription;
    }

    public void setPageDescription(String pageDescription) {
        this.pageDescription = pageDescription;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    public int getPlayedHeadtime() {
        return playedHeadtime;
    }

    public void setPlayedHeadtime(int playedHeadtime) {
        this.playedHeadtime = playedHeadtime;
    }

    public String getPlayerbirthdaymessage_t() {
        return playerbirthdaymessage_t;
    }

    public void setPlayerbirthdaymessage_t(String playerbirthdaymessage_t) {
        this.playerbirthdaymessage_t = playerbirthdaymessage_t;
    }

    public String getPlayerbirthdayTitle_t() {
        return playerbirthdayTitle_t;
    }

    public void setPlayerbirthdayTitle_t(String playerbirthdayTitle_t) {
        this.playerbirthdayTitle_t = playerbirthdayTitle_t;
    }

    public String getPlayerCountry() {
        return playerCountry;
    }

    public void setPlayerCountry(String playerCountry) {
        this.playerCountry = playerCountry;
    }

    public String getPlayerctatitleonbirthday_t() {
        return playerctatitleonbirthday_t;
    }

    public void setPlayerctatitleonbirthday_t(String playerctatitleonbirthday_t) {
        this.playerctatitleonbirthday_t = playerctatitleonbirthday_t;
    }

    public String getPlayerctatitleprebirthday_t() {
        return playerctatitleprebirthday_t;
    }

    public void setPlayerctatitleprebirthday_t(String playerctatitleprebirthday_t) {
        this.playerctatitleprebirthday_t = playerctatitleprebirthday_t;
    }

    public String getPlayerDebutText() {
        return playerDebutText;
    }

    public void setPlayerDebutText(String playerDebutText) {
        this.playerDebutText = playerDebutText;
    }

    public String getPlayerEmbedcode() {
        return playerEmbedcode;
    }

    public void setPlayerEmbedcode(String playerEmbedcode) {
        this.playerEmbedcode = playerEmbedcode;
    }

    public String getPlayerImageUrl() {
        return playerImageUrl;
    }

    public void setPlayerImageUrl(String playerImageUrl) {
        this.playerImageUrl = playerImageUrl;
    }

    public PlayerProfile getPlayerProfile() {
        return playerProfile;
    }

    public void setPlayerProfile(PlayerProfile playerProfile) {
        this.playerProfile = playerProfile;
    }

    public boolean isPollClicked() {
        return pollClicked;
    }

    public void setPollClicked(boolean pollClicked) {
        this.pollClicked = pollClicked;
    }

    public String getPollEndDate() {
        return pollEndDate;
    }

    public void setPollEndDate(String pollEndDate) {
        this.pollEndDate = pollEndDate;
    }

    public String getPollid() {
        return pollid;
    }

    public void setPollid(String pollid) {
        this.pollid = pollid;
    }

    public ArrayList<String> getPollOptions() {
        return pollOptions;
    }

    public void setPollOptions(ArrayList<String> pollOptions) {
        this.pollOptions = pollOptions;
    }

    public String getPollResultMsg() {
        return pollResultMsg;
    }

    public void setPollResultMsg(String pollResultMsg) {
        this.pollResultMsg = pollResultMsg;
    }

    public String getPollString() {
        return pollString;
    }

    public void setPollString(String pollString) {
        this.pollString = pollString;
    }

    public String getPopupheadline_t() {
        return popupheadline_t;
    }

    public void setPopupheadline_t(String popupheadline_t) {
        this.popupheadline_t = popupheadline_t;
    }

    public String getPopupprimaryctatitle_t() {
        return popupprimaryctatitle_t;
    }

    public void setPopupprimaryctatitle_t(String popupprimaryctatitle_t) {
        this.popupprimaryctatitle_t = popupprimaryctatitle_t;
    }

    public String getPopupsecondaryctatitle_t() {
        return popupsecondaryctatitle_t;
    }

    public void setPopupsecondaryctatitle_t(String popupsecondaryctatitle_t) {
        this.popupsecondaryctatitle_t = popupsecondaryctatitle_t;
    }

    public String getPopupsubheadline_t() {
        return popupsubheadline_t;
    }

    public void setPopupsubheadline_t(String popupsubheadline_t) {
        this.popupsubheadline_t = popupsubheadline_t;
    }

    public boolean isPostponed() {
        return postponed;
    }

    public void setPostponed(boolean postponed) {
        this.postponed = postponed;
    }

    public String getPredictionTitleText() {
        return predictionTitleText;
    }

    public void setPredictionTitleText(String predictionTitleText) {
        this.predictionTitleText = predictionTitleText;
    }

    public String getPreEntryConfirmation_T() {
        return preEntryConfirmation_T;
    }

    public void setPreEntryConfirmation_T(String preEntryConfirmation_T) {
        this.preEntryConfirmation_T = preEntryConfirmation_T;
    }

    public boolean isPremiumContent() {
        return premiumContent;
    }

    public void setPremiumContent(boolean premiumContent) {
        this.premiumContent = premiumContent;
    }

    public String getPreview_type() {
        return preview_type;
    }

    public void setPreview_type(String preview_type) {
        this.preview_type = preview_type;
    }

    public String getPrintProductSource() {
        return printProductSource;
    }

    public void setPrintProductSource(String printProductSource) {
        this.printProductSource = printProductSource;
    }

    public boolean isPromosubscriptionenabled() {
        return promosubscriptionenabled;
    }

    public void setPromosubscriptionenabled(boolean promosubscriptionenabled) {
        this.promosubscriptionenabled = promosubscriptionenabled;
    }

    public String getQuoteAuthorText() {
        return quoteAuthorText;
    }

    public void setQuoteAuthorText(String quoteAuthorText) {
        this.quoteAuthorText = quoteAuthorText;
    }

    public String getQuoteText() {
        return quoteText;
    }

    public void setQuoteText(String quoteText) {
        this.quoteText = quoteText;
    }

    public String getQuoteVariantText() {
        return quoteVariantText;
    }

    public void setQuoteVariantText(String quoteVariantText) {
        this.quoteVariantText = quoteVariantText;
    }

    public String getRawitemId() {
        return rawitemId;
    }

    public void setRawitemId(String rawitemId) {
        this.rawitemId = rawitemId;
    }

    public String getRegisterCtaTitle() {
        return registerCtaTitle;
    }

    public void setRegisterCtaTitle(String registerCtaTitle) {
        this.registerCtaTitle = registerCtaTitle;
    }

    public MatchDataList getResultData() {
        return resultData;
    }

    public void setResultData(MatchDataList resultData) {
        this.resultData = resultData;
    }

    /**
     * Set on the first doc of a carousel collection when the spotlight fixture card is to be left
     * out of that carousel.
     */
    public boolean isRemoveSpotlightfixture() {
        // Read-only here: with no setter, it is filled only by Gson or by the parcel copy.
        return removeSpotlightfixture;
    }

    public boolean isResultDeclared() {
        return resultDeclared;
    }

    public void setResultDeclared(boolean resultDeclared) {
        this.resultDeclared = resultDeclared;
    }

    public int getResultsCount() {
        return resultsCount;
    }

    public void setResultsCount(int resultsCount) {
        this.resultsCount = resultsCount;
    }

    public String getResultsCountingTime() {
        return resultsCountingTime;
    }

    public void setResultsCountingTime(String resultsCountingTime) {
        this.resultsCountingTime = resultsCountingTime;
    }

    public String getRetry_t() {
        return retry_t;
    }

    public void setRetry_t(String retry_t) {
        this.retry_t = retry_t;
    }

    public String getRewardavailabletext_t() {
        return rewardavailabletext_t;
    }

    public void setRewardavailabletext_t(String rewardavailabletext_t) {
        this.rewardavailabletext_t = rewardavailabletext_t;
    }

    public String getRewardexpirestext_t() {
        return rewardexpirestext_t;
    }

    public void setRewardexpirestext_t(String rewardexpirestext_t) {
        this.rewardexpirestext_t = rewardexpirestext_t;
    }

    public String getRewardsscreentitle_t() {
        return rewardsscreentitle_t;
    }

    public void setRewardsscreentitle_t(String rewardsscreentitle_t) {
        this.rewardsscreentitle_t = rewardsscreentitle_t;
    }

    public ScheduleMetaData getScheduleMetaData() {
        return scheduleMetaData;
    }

    public void setScheduleMetaData(ScheduleMetaData scheduleMetaData) {
        this.scheduleMetaData = scheduleMetaData;
    }

    public String getScheduleType() {
        return scheduleType;
    }

    public void setScheduleType(String scheduleType) {
        this.scheduleType = scheduleType;
    }

    public String getScreenName() {
        return screenName;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public String getScreenSizeLandscape() {
        return screenSizeLandscape;
    }

    public void setScreenSizeLandscape(String screenSizeLandscape) {
        this.screenSizeLandscape = screenSizeLandscape;
    }

    public String getScreenSizePortrait() {
        return screenSizePortrait;
    }

    public void setScreenSizePortrait(String screenSizePortrait) {
        this.screenSizePortrait = screenSizePortrait;
    }

    public boolean isSearch() {
        return search;
    }

    public void setSearch(boolean search) {
        this.search = search;
    }

    public List<Doc> getSearchCarousalList() {
        return searchCarousalList;
    }

    public void setSearchCarousalList(List<Doc> searchCarousalList) {
        this.searchCarousalList = searchCarousalList;
    }

    public List<SearchData> getSearchDataList() {
        return searchDataList;
    }

    public void setSearchDataList(List<SearchData> searchDataList) {
        this.searchDataList = searchDataList;
    }

    public List<String> getSearchDataString() {
        return searchDataString;
    }

    public void setSearchDataString(List<String> searchDataString) {
        this.searchDataString = searchDataString;
    }

    public String getSearchedText() {
        return searchedText;
    }

    public void setSearchedText(String searchedText) {
        this.searchedText = searchedText;
    }

    public String getSelectAllTxt() {
        return selectAllTxt;
    }

    public void setSelectAllTxt(String selectAllTxt) {
        this.selectAllTxt = selectAllTxt;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getSelectedContentType() {
        return selectedContentType;
    }

    public void setSelectedContentType(String selectedContentType) {
        this.selectedContentType = selectedContentType;
    }

    public String getSelectedemojiT() {
        return selectedemojiT;
    }

    public void setSelectedemojiT(String selectedemojiT) {
        this.selectedemojiT = selectedemojiT;
    }

    public String getSelectItemsTxt() {
        return selectItemsTxt;
    }

    public void setSelectItemsTxt(String selectItemsTxt) {
        this.selectItemsTxt = selectItemsTxt;
    }

    public String getSeriesnumberint() {
        return seriesnumberint;
    }

    public void setSeriesnumberint(String seriesnumberint) {
        this.seriesnumberint = seriesnumberint;
    }

    public boolean isSetreminder_b() {
        return setreminder_b;
    }

    public void setSetreminder_b(boolean setreminder_b) {
        this.setreminder_b = setreminder_b;
    }

    public String getSetremindertext_t() {
        return setremindertext_t;
    }

    public void setSetremindertext_t(String setremindertext_t) {
        this.setremindertext_t = setremindertext_t;
    }

    public String getShortCompetitionName() {
        return shortCompetitionName;
    }

    public void setShortCompetitionName(String shortCompetitionName) {
        this.shortCompetitionName = shortCompetitionName;
    }

    public String getShowdestinationurl_t() {
        return showdestinationurl_t;
    }

    public void setShowdestinationurl_t(String showdestinationurl_t) {
        this.showdestinationurl_t = showdestinationurl_t;
    }

    public boolean isShowLoadLatestNews() {
        return showLoadLatestNews;
    }

    public void setShowLoadLatestNews(boolean showLoadLatestNews) {
        this.showLoadLatestNews = showLoadLatestNews;
    }

    public boolean isShowLoadOldNews() {
        return showLoadOldNews;
    }

    public void setShowLoadOldNews(boolean showLoadOldNews) {
        this.showLoadOldNews = showLoadOldNews;
    }

    public boolean isShowNoSponsor() {
        return showNoSponsor;
    }

    public void setShowNoSponsor(boolean showNoSponsor) {
        this.showNoSponsor = showNoSponsor;
    }

    public boolean isShowOrHide() {
        return showOrHide;
    }

    public void setShowOrHide(boolean showOrHide) {
        this.showOrHide = showOrHide;
    }

    public List<SlideMenuModelItem> getSlideMenuModelItemList() {
        return slideMenuModelItemList;
    }

    public void setSlideMenuModelItemList(List<SlideMenuModelItem> slideMenuModelItemList) {
        this.slideMenuModelItemList = slideMenuModelItemList;
    }

    public HashMap<String, String> getSponsorAnalyticsData() {
        return sponsorAnalyticsData;
    }

    public void setSponsorAnalyticsData(HashMap<String, String> sponsorAnalyticsData) {
        this.sponsorAnalyticsData = sponsorAnalyticsData;
    }

    /**
     * Returns the raw field, which is null when the feed gave none. Unlike the Context overload,
     * it never looks anything up.
     */
    public ArrayList<SponsorDetailInfo> getSponsorDetailInfo() {
        return sponsorDetailInfo;
    }

    /**
     * Once this is set non-null, even to an empty list, the Context overload of
     * getSponsorDetailInfo returns it without any lookup.
     */
    public void setSponsorDetailInfo(ArrayList<SponsorDetailInfo> sponsorDetailInfo) {
        this.sponsorDetailInfo = sponsorDetailInfo;
    }

    public int getSponsorVisibleState() {
        return sponsorVisibleState;
    }

    public void setSponsorVisibleState(int sponsorVisibleState) {
        this.sponsorVisibleState = sponsorVisibleState;
    }

    public boolean isSpotLightAllowedInStories() {
        return spotLightAllowedInStories;
    }

    public void setSpotLightAllowedInStories(boolean spotLightAllowedInStories) {
        this.spotLightAllowedInStories = spotLightAllowedInStories;
    }

    public boolean isSpotlightCard() {
        return spotlightCard;
    }

    public void setSpotlightCard(boolean spotlightCard) {
        this.spotlightCard = spotlightCard;
    }

    public SquizConfig getSquizGlobalConfig() {
        return squizGlobalConfig;
    }

    public void setSquizGlobalConfig(SquizConfig squizGlobalConfig) {
        this.squizGlobalConfig = squizGlobalConfig;
    }

    public SquizConfig getSquizMutvConfig() {
        return squizMutvConfig;
    }

    public void setSquizMutvConfig(SquizConfig squizMutvConfig) {
        this.squizMutvConfig = squizMutvConfig;
    }

    public String getStartdate() {
        return startdate;
    }

    public void setStartdate(String startdate) {
        this.startdate = startdate;
    }

    /**
     * Returns the shared object, so a screen that changes its flags changes this doc directly, and
     * the change is written with the doc on the next parcel.
     */
    public CardState getState() {
        return state;
    }

    /**
     * Accepts null, after which getState returns null. A parcel round trip then brings back a
     * fresh CardState, because Gson omits the null.
     */
    public void setState(CardState state) {
        this.state = state;
    }

    public String getStoreCartCtaUrl() {
        return storeCartCtaUrl;
    }

    public void setStoreCartCtaUrl(String storeCartCtaUrl) {
        this.storeCartCtaUrl = storeCartCtaUrl;
    }

    public String getStoreSearchCtaUrl() {
        return storeSearchCtaUrl;
    }

    public void setStoreSearchCtaUrl(String storeSearchCtaUrl) {
        this.storeSearchCtaUrl = storeSearchCtaUrl;
    }

    public String getStoreWishlistCtaUrl() {
        return storeWishlistCtaUrl;
    }

    public void setStoreWishlistCtaUrl(String storeWishlistCtaUrl) {
        this.storeWishlistCtaUrl = storeWishlistCtaUrl;
    }

    public String getSubscribeCtaTitle() {
        return subscribeCtaTitle;
    }

    public void setSubscribeCtaTitle(String subscribeCtaTitle) {
        this.subscribeCtaTitle = subscribeCtaTitle;
    }

    public boolean getSubscriptionCancelFeedbackSurvey() {
        return subscriptionCancelFeedbackSurvey;
    }

    public void setSubscriptionCancelFeedbackSurvey(boolean subscriptionCancelFeedbackSurvey) {
        this.subscriptionCancelFeedbackSurvey = subscriptionCancelFeedbackSurvey;
    }

    public boolean getSubscriptionPromoDiscoAvailable() {
        return subscriptionPromoDiscoAvailable;
    }

    public void setSubscriptionPromoDiscoAvailable(boolean subscriptionPromoDiscoAvailable) {
        this.subscriptionPromoDiscoAvailable = subscriptionPromoDiscoAvailable;
    }

    public String getSuccessdescription_t() {
        return successdescription_t;
    }

    public void setSuccessdescription_t(String successdescription_t) {
        this.successdescription_t = successdescription_t;
    }

    public String getSuccessgif_t() {
        return successgif_t;
    }

    public void setSuccessgif_t(String successgif_t) {
        this.successgif_t = successgif_t;
    }

    public String getSuccessmessage_t() {
        return successmessage_t;
    }

    public void setSuccessmessage_t(String successmessage_t) {
        this.successmessage_t = successmessage_t;
    }

    public String getSuccesstitle_t() {
        return successtitle_t;
    }

    public void setSuccesstitle_t(String successtitle_t) {
        this.successtitle_t = successtitle_t;
    }

    public boolean isSwithFilerOn() {
        return swithFilerOn;
    }

    public void setSwithFilerOn(boolean swithFilerOn) {
        this.swithFilerOn = swithFilerOn;
    }

    public String getTabType() {
        return tabType;
    }

    public void setTabType(String tabType) {
        this.tabType = tabType;
    }

    public String getTeaser() {
        return teaser;
    }

    public void setTeaser(String teaser) {
        this.teaser = teaser;
    }

    public String getTempContentTypetext() {
        return tempContentTypetext;
    }

    public void setTempContentTypetext(String tempContentTypetext) {
        this.tempContentTypetext = tempContentTypetext;
    }

    public String getTemplateType() {
        return templateType;
    }

    public void setTemplateType(String templateType) {
        this.templateType = templateType;
    }

    public String getTextForVoteButtonAfterVoting() {
        return textForVoteButtonAfterVoting;
    }

    public void setTextForVoteButtonAfterVoting(String textForVoteButtonAfterVoting) {
        this.textForVoteButtonAfterVoting = textForVoteButtonAfterVoting;
    }

    public String getTextForVoteButtonBeforeVoting() {
        return textForVoteButtonBeforeVoting;
    }

    public void setTextForVoteButtonBeforeVoting(String textForVoteButtonBeforeVoting) {
        this.textForVoteButtonBeforeVoting = textForVoteButtonBeforeVoting;
    }

    public boolean isTicketStadiumEnabled() {
        return ticketStadiumEnabled;
    }

    public void setTicketStadiumEnabled(boolean ticketStadiumEnabled) {
        this.ticketStadiumEnabled = ticketStadiumEnabled;
    }

    public boolean isTimeIconBlack() {
        return timeIconBlack;
    }

    public void setTimeIconBlack(boolean timeIconBlack) {
        this.timeIconBlack = timeIconBlack;
    }

    public String getTimelineJson() {
        return timelineJson;
    }

    public void setTimelineJson(String timelineJson) {
        this.timelineJson = timelineJson;
    }

    /**
     * May return null. The nested doc is its own object with its own itemId and state.
     */
    public Doc getTimerResponse() {
        return timerResponse;
    }

    public void setTimerResponse(Doc timerResponse) {
        this.timerResponse = timerResponse;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * title and title_t are separate fields filled from the keys title and title_t, and neither
     * getter falls back on the other.
     */
    public String getTitle_t() {
        return title_t;
    }

    public void setTitle_t(String title_t) {
        this.title_t = title_t;
    }

    public String getTriviaText() {
        return triviaText;
    }

    public void setTriviaText(String triviaText) {
        this.triviaText = triviaText;
    }

    public String getUnder18reminderTitle() {
        return under18reminderTitle;
    }

    public void setUnder18reminderTitle(String under18reminderTitle) {
        this.under18reminderTitle = under18reminderTitle;
    }

    public String getUnder23reminderTitle() {
        return under23reminderTitle;
    }

    public void setUnder23reminderTitle(String under23reminderTitle) {
        this.under23reminderTitle = under23reminderTitle;
    }

    public String getUniqueid_tl() {
        return uniqueid_tl;
    }

    public void setUniqueid_tl(String uniqueid_tl) {
        this.uniqueid_tl = uniqueid_tl;
    }

    public boolean isUnitedhighlightCard() {
        return unitedhighlightCard;
    }

    public void setUnitedhighlightCard(boolean unitedhighlightCard) {
        this.unitedhighlightCard = unitedhighlightCard;
    }

    public boolean isUnitedNow() {
        return unitedNow;
    }

    public void setUnitedNow(boolean unitedNow) {
        this.unitedNow = unitedNow;
    }

    /**
     * Declared as ArrayList, unlike carouselList, so Gson builds an ArrayList and the setter needs
     * one.
     */
    public ArrayList<Doc> getUnitednowcarouselList() {
        return unitednowcarouselList;
    }

    public void setUnitednowcarouselList(ArrayList<Doc> unitednowcarouselList) {
        this.unitednowcarouselList = unitednowcarouselList;
    }

    public String getUnitednowhighlightstitle() {
        return unitednowhighlightstitle;
    }

    public void setUnitednowhighlightstitle(String unitednowhighlightstitle) {
        this.unitednowhighlightstitle = unitednowhighlightstitle;
    }

    public String getUnitednowTdt() {
        return unitednowTdt;
    }

    public void setUnitednowTdt(String unitednowTdt) {
        this.unitednowTdt = unitednowTdt;
    }

    public String getUnstoriesCustomizedmessageT() {
        return unstoriesCustomizedmessageT;
    }

    public void setUnstoriesCustomizedmessageT(String unstoriesCustomizedmessageT) {
        this.unstoriesCustomizedmessageT = unstoriesCustomizedmessageT;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    public Upsell getUpsellData() {
        return upsellData;
    }

    public void setUpsellData(Upsell upsellData) {
        this.upsellData = upsellData;
    }

    public ArrayList<Upsell> getUpsellListData() {
        return upsellListData;
    }

    public void setUpsellListData(ArrayList<Upsell> upsellListData) {
        this.upsellListData = upsellListData;
    }

    public String getUserBirthdayAge() {
        return userBirthdayAge;
    }

    public void setUserBirthdayAge(String userBirthdayAge) {
        this.userBirthdayAge = userBirthdayAge;
    }

    public String getUserBirthdayDate() {
        return userBirthdayDate;
    }

    public void setUserBirthdayDate(String userBirthdayDate) {
        this.userBirthdayDate = userBirthdayDate;
    }

    public String getUserbirthdaymessage_t() {
        return userbirthdaymessage_t;
    }

    public void setUserbirthdaymessage_t(String userbirthdaymessage_t) {
        this.userbirthdaymessage_t = userbirthdaymessage_t;
    }

    public String getUserBirthdayMsg() {
        return userBirthdayMsg;
    }

    public void setUserBirthdayMsg(String userBirthdayMsg) {
        this.userBirthdayMsg = userBirthdayMsg;
    }

    public String getUserbirthdaytitle_t() {
        return userbirthdaytitle_t;
    }

    public void setUserbirthdaytitle_t(String userbirthdaytitle_t) {
        this.userbirthdaytitle_t = userbirthdaytitle_t;
    }

    public String getUserCtaTitle() {
        return userCtaTitle;
    }

    public void setUserCtaTitle(String userCtaTitle) {
        this.userCtaTitle = userCtaTitle;
    }

    public int getUserinforefreshtime_tl() {
        return userinforefreshtime_tl;
    }

    public void setUserinforefreshtime_tl(int userinforefreshtime_tl) {
        this.userinforefreshtime_tl = userinforefreshtime_tl;
    }

    public String getUserProfileImg() {
        return userProfileImg;
    }

    public void setUserProfileImg(String userProfileImg) {
        this.userProfileImg = userProfileImg;
    }

    public int getUserSelectedPollOption() {
        return userSelectedPollOption;
    }

    public void setUserSelectedPollOption(int userSelectedPollOption) {
        this.userSelectedPollOption = userSelectedPollOption;
    }

    public String getVenue() {
        return venue;
    }

    public void setVenue(String venue) {
        this.venue = venue;
    }

    public boolean isVideoAssest() {
        return videoAssest;
    }

    public void setVideoAssest(boolean videoAssest) {
        this.videoAssest = videoAssest;
    }

    public VideoDetails getVideoDetails() {
        return videoDetails;
    }

    public void setVideoDetails(VideoDetails videoDetails) {
        this.videoDetails = videoDetails;
    }

    public String getVideofiletranscript() {
        return videofiletranscript;
    }

    public void setVideofiletranscript(String videofiletranscript) {
        this.videofiletranscript = videofiletranscript;
    }

    public String getViewcompetitiondetailscta_t() {
        return viewcompetitiondetailscta_t;
    }

    public void setViewcompetitiondetailscta_t(String viewcompetitiondetailscta_t) {
        this.viewcompetitiondetailscta_t = viewcompetitiondetailscta_t;
    }

    public String getViewentrydetailscta_t() {
        return viewentrydetailscta_t;
    }

    public void setViewentrydetailscta_t(String viewentrydetailscta_t) {
        this.viewentrydetailscta_t = viewentrydetailscta_t;
    }

    public String getWebctaurl_t() {
        return webctaurl_t;
    }

    public void setWebctaurl_t(String webctaurl_t) {
        this.webctaurl_t = webctaurl_t;
    }

    public String getWebviewUrl() {
        return webviewUrl;
    }

    public void setWebviewUrl(String webviewUrl) {
        this.webviewUrl = webviewUrl;
    }

    public String getWomenReminderTitle() {
        return womenReminderTitle;
    }

    public void setWomenReminderTitle(String womenReminderTitle) {
        this.womenReminderTitle = womenReminderTitle;
    }

    // Live-stream fields (LiveStreamResponse docs), keyed as in TeamMomentumDoc.
    @SerializedName("enddatetime_tdt")
    private String enddate;
    /**
     * Has no setter, so it is filled only from its JSON key or by the parcel copy.
     */
    @SerializedName("videostreamid_t")
    private String videoStreamId;
    /**
     * Two fields from two keys, one with an is prefix in the key and one without. Each getter
     * returns its own field, and nothing merges the two.
     */
    @SerializedName("isenablevideounitednow_b")
    private boolean isEnableVideoUnitedNow;
    @SerializedName("enablevideounitednow_b")
    private boolean enableVideoUnitedNowB;
    @SerializedName("isenableaudiounitednow_b")
    private boolean isEnableAudioUnitedNow;
    @SerializedName("enableaudiounitednow_b")
    private boolean enableAudioUnitedNowB;
    /** Start and end time of the live stream this card plays, set by the live video screens. */
    private String liveVideoStartTime;
    /**
     * Like the start time, it has no key annotation, so Gson writes and reads it as
     * liveVideoEndTime and it survives parceling.
     */
    private String liveVideoEndTime;
    /** Set when the quiz of this card has closed. */
    @SerializedName("quizexpired_b")
    private boolean quizObjExpired;
    /** Player grid documents: the player's id, whether he is out on loan and open for predictions. */
    @SerializedName("PlayerId")
    public String mPlayerId;
    /**
     * Primitive, so it is false when the key is missing. Like enablePrediction below, it has no
     * setter.
     */
    @SerializedName("onloan_b")
    private boolean onLoan;
    @SerializedName("enableprediction_b")
    private boolean enablePrediction;
    /** The items of a United Essentials document. */
    @SerializedName("essentailsdetails_s")
    private List<com.lanvivex.ui.fragment.myunited.unitedEssential.EssentailsModelItem> essentailsdetails_s;
    @SerializedName("quizrangeinnumber_b")
    private boolean quizRangeNumber;
    /**
     * Null when the key is missing; the getter returns the list itself.
     */
    @SerializedName("quizrangelist")
    private ArrayList<com.lanvivex.model.Quiz.QuizRange> quizRangeArrayList;

    public String getEnddate() {
        return enddate;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    public String getVideoStreamId() {
        return videoStreamId;
    }

    public boolean isEnableVideoUnitedNow() {
        return isEnableVideoUnitedNow;
    }

    public boolean isEnableVideoUnitedNowB() {
        return enableVideoUnitedNowB;
    }

    public boolean isEnableAudioUnitedNow() {
        return isEnableAudioUnitedNow;
    }

    public boolean isEnableAudioUnitedNowB() {
        return enableAudioUnitedNowB;
    }

    /**
     * Returns whatever the screens stored, as given; no parsing is done here.
     */
    public String getLiveVideoStartTime() {
        return liveVideoStartTime;
    }

    public void setLiveVideoStartTime(String liveVideoStartTime) {
        this.liveVideoStartTime = liveVideoStartTime;
    }

    public void setLiveVideoEndTime(String liveVideoEndTime) {
        this.liveVideoEndTime = liveVideoEndTime;
    }

    /**
     * mPlayerId is public as well, so this getter and direct field access see the same value.
     */
    public String getmPlayerId() {
        return mPlayerId;
    }

    public boolean isOnLoan() {
        return onLoan;
    }

    public boolean isEnablePrediction() {
        return enablePrediction;
    }

    /**
     * Has no setter, so only the JSON key or a parcel copy sets it.
     */
    public boolean isQuizObjExpired() {
        return quizObjExpired;
    }

    /**
     * Returns the list itself, which is null when the key is missing.
     */
    public List<com.lanvivex.ui.fragment.myunited.unitedEssential.EssentailsModelItem> getEssentailsdetails_s() {
        return essentailsdetails_s;
    }

    public boolean isQuizRangeNumber() {
        return quizRangeNumber;
    }

    public ArrayList<com.lanvivex.model.Quiz.QuizRange> getQuizRangeArrayList() {
        return quizRangeArrayList;
    }
}
