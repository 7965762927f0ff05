/*
 * Gives the app one access point to its Room database. Most public methods either forward to a
 * single DAO, run a helper over a DAO result to filter or reshape it, or turn a server response
 * string into entities through a helper and then write them through a DAO. One instance is kept in
 * a static field and built by getInstance, which takes each DAO field once from MiGymDatabase.
 * resetRepository drops that instance and resets the database, so the next getInstance builds the
 * repository again with DAOs from the new database object. Save methods differ in how they replace
 * stored rows, and the methods named Asynchronously hand the response to a separate task and
 * return at once.
 */
package com.syterel.com.android.migym.data.room.database;

import android.content.Context;

import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.data.realm.model.RealmFreeTrialPass;
import com.syterel.com.android.migym.data.realm.model.RealmMembershipCard;
import com.syterel.com.android.migym.data.room.dao.ArticleDao;
import com.syterel.com.android.migym.data.room.dao.BookItDao;
import com.syterel.com.android.migym.data.room.dao.ChainFeatureDao;
import com.syterel.com.android.migym.data.room.dao.EventDao;
import com.syterel.com.android.migym.data.room.dao.FavoriteDao;
import com.syterel.com.android.migym.data.room.dao.FreeTrialPassDao;
import com.syterel.com.android.migym.data.room.dao.GymDao;
import com.syterel.com.android.migym.data.room.dao.HomeScreenImageDao;
import com.syterel.com.android.migym.data.room.dao.HomeTileDao;
import com.syterel.com.android.migym.data.room.dao.MembershipCardDao;
import com.syterel.com.android.migym.data.room.dao.NewsAndInfoCategoryDao;
import com.syterel.com.android.migym.data.room.dao.NotificationDao;
import com.syterel.com.android.migym.data.room.dao.PhoneDao;
import com.syterel.com.android.migym.data.room.dao.PromotionDao;
import com.syterel.com.android.migym.data.room.dao.UserDao;
import com.syterel.com.android.migym.data.room.entity.Article;
import com.syterel.com.android.migym.data.room.entity.BookIt;
import com.syterel.com.android.migym.data.room.entity.ChainFeature;
import com.syterel.com.android.migym.data.room.entity.Event;
import com.syterel.com.android.migym.data.room.entity.FreeTrialPass;
import com.syterel.com.android.migym.data.room.entity.Gym;
import com.syterel.com.android.migym.data.room.entity.HomeScreenImage;
import com.syterel.com.android.migym.data.room.entity.HomeTile;
import com.syterel.com.android.migym.data.room.entity.MembershipCard;
import com.syterel.com.android.migym.data.room.entity.NewsAndInfoCategory;
import com.syterel.com.android.migym.data.room.entity.Notification;
import com.syterel.com.android.migym.data.room.entity.Phone;
import com.syterel.com.android.migym.data.room.entity.Promotion;
import com.syterel.com.android.migym.data.room.entity.User;
import com.syterel.com.android.migym.data.room.helper.ArticleHelper;
import com.syterel.com.android.migym.data.room.helper.BookItHelper;
import com.syterel.com.android.migym.data.room.helper.ChainFeatureHelper;
import com.syterel.com.android.migym.data.room.helper.EventHelper;
import com.syterel.com.android.migym.data.room.helper.FavoriteHelper;
import com.syterel.com.android.migym.data.room.helper.FreeTrialPassHelper;
import com.syterel.com.android.migym.data.room.helper.GymHelper;
import com.syterel.com.android.migym.data.room.helper.HomeScreenImageHelper;
import com.syterel.com.android.migym.data.room.helper.HomeTileHelper;
import com.syterel.com.android.migym.data.room.helper.MembershipCardHelper;
import com.syterel.com.android.migym.data.room.helper.NewsAndInfoCategoryHelper;
import com.syterel.com.android.migym.data.room.helper.NotificationHelper;
import com.syterel.com.android.migym.data.room.helper.PhoneHelper;
import com.syterel.com.android.migym.data.room.helper.PromotionHelper;
import com.syterel.com.android.migym.data.room.helper.RealmFreeTrialPassHelper;
import com.syterel.com.android.migym.data.room.helper.UserHelper;
import com.syterel.com.android.migym.features.chainsearch.service.ProcessChainGymsAPIResultTask;
import com.syterel.com.android.migym.features.favorites.asynctasks.SaveEventsDataAsynchronously;
import com.syterel.com.android.migym.features.home.asynctasks.SaveHomeTilesDataFromAPIAsync;
import com.syterel.com.android.migym.features.home.tiles.AbstractTile;
import com.syterel.com.android.migym.features.schedules.asynctasks.ProcessEventCategoriesAPIResultAsync;
import com.syterel.com.android.migym.features.splashscreen.asynctasks.SaveChainFeaturesDataFromAPIAsync;
import com.syterel.com.android.migym.features.splashscreen.asynctasks.SaveLocationFeaturesDataFromAPIAsync;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MiGymRepository {
    private final ArticleDao mArticleDao;
    private final UserDao mMemberDataDao;
    private final BookItDao mBookItDao;
    private final ChainFeatureDao mChainFeatureDao;
    private final EventDao mEventDao;
    private final FavoriteDao mFavoriteDao;
    private final FreeTrialPassDao mFreeTrialPassDao;
    private final GymDao mGymDao;
    private final HomeScreenImageDao mHomeScreenImageDao;
    private final MembershipCardDao mMembershipCardDao;
    private final NewsAndInfoCategoryDao mNewsAndInfoCategoryDao;
    private final NotificationDao mNotificationDao;
    private final PromotionDao mPromotionDao;
    private final HomeTileDao mHomeTileDao;
    private final PhoneDao mPhoneDao;

    /**
     * Shared instance, created lazily by getInstance and set back to null by resetRepository.
     * While it is non-null, every caller gets the same DAOs, whatever Context it passes.
     */
    private static MiGymRepository miGymRepository;

    /**
     * Synchronized so two threads calling at once cannot both see null and each build a
     * repository. The Context is used only on the first call, or on the first call after
     * resetRepository.
     */
    public static synchronized MiGymRepository getInstance(Context context){
        if(miGymRepository == null) {
            miGymRepository = new MiGymRepository(context);
        }

        return miGymRepository;
    }

    /**
     * Private, so instances come only from getInstance. Each DAO is taken once from the database
     * object returned by MiGymDatabase.getDatabase and held in a final field for the repository's
     * lifetime.
     */
    private MiGymRepository(Context context){
        MiGymDatabase miGymDatabase = MiGymDatabase.getDatabase(context);

        this.mArticleDao = miGymDatabase.articleDao();
        this.mBookItDao = miGymDatabase.bookItDao();
        // The user DAO is obtained through memberDataDao. It serves getMemberData,
        // saveAllMemberData and removeMemberData.
        this.mMemberDataDao = miGymDatabase.memberDataDao();
        this.mChainFeatureDao = miGymDatabase.chainFeatureDao();
        this.mEventDao = miGymDatabase.eventDao();
        this.mFavoriteDao = miGymDatabase.favoriteDao();
        this.mFreeTrialPassDao = miGymDatabase.freeTrialPassDao();
        this.mGymDao = miGymDatabase.gymDao();
        this.mHomeScreenImageDao = miGymDatabase.homeScreenImageDao();
        this.mMembershipCardDao = miGymDatabase.membershipCardDao();
        this.mNewsAndInfoCategoryDao = miGymDatabase.newsAndInfoCategoryDao();
        this.mNotificationDao = miGymDatabase.notificationDao();
        this.mPromotionDao = miGymDatabase.promotionDao();
        this.mHomeTileDao = miGymDatabase.homeTileDao();
        this.mPhoneDao = miGymDatabase.phoneDao();
    }

    /**
     * Clears the shared instance before resetting the database, so the next getInstance constructs
     * a new repository with DAOs from the new database. Code still holding the old reference keeps
     * using the DAOs it captured earlier.
     */
    public static void resetRepository() {
        miGymRepository = null;
        MiGymDatabase.resetDatabase();
    }

    public void clearAllNewsAndInfoCategoriesData() {
        mNewsAndInfoCategoryDao.clearAllNewsAndInfoCategoriesData();
    }

    /**
     * Touches no DAO: only the chain id goes to EventHelper. The same helper serves
     * setSelectedTimeFilterList and getSelectedTimeFiltersList.
     */
    public void clearTimeFiltersList(String chainId) {
        EventHelper.clearTimeFiltersList(chainId);
    }

    /**
     * Conversion only, nothing is written here. Callers store the result themselves, for example
     * with saveMemberShipCardList.
     */
    public List<MembershipCard> convertOldMembershipCardsToRoomData(List<RealmMembershipCard> realmMembershipCards) {

        return MembershipCardHelper.getMembershipCardFromRealm(realmMembershipCards);
    }

    /**
     * Conversion only. The returned passes can be stored with saveFreeTrialPassList.
     */
    public List<FreeTrialPass> convertOldTrialPassToRoomData(List<RealmFreeTrialPass> realmFreeTrialPasses) {
        return RealmFreeTrialPassHelper.getFreeTrialPassData(realmFreeTrialPasses);
    }

    /**
     * Passes true, the same flag value that getAllFavoriteEvents, getNextFavoriteEvent and
     * getUserFavoriteEvents pass to the favorite DAO.
     */
    public void deleteAllFavoriteEvents() {
        mFavoriteDao.deleteAllFavoriteEvents(true);
    }

    public void deleteAllPromotionsData() {
        mPromotionDao.deleteAllPromotions();
    }

    public void deleteHomeScreenImagesData() {
        mHomeScreenImageDao.deleteHomeScreenImagesData();
    }

    public void deleteMembershipCard(String cardNumber, String gymId) {
        mMembershipCardDao.deleteMembershipCard(cardNumber, gymId);
    }

    public List<Notification> getAllAggregateAppNotifications(String chainId) {
        return mNotificationDao.getAllAggregateAppNotifications(chainId);
    }

    public List<Article> getAllArticleData(String chainId) {
        return mArticleDao.getAllArticles(chainId);
    }

    public List<Gym> getAllChainGyms() {
        return mGymDao.getAllChainGyms();
    }

    public List<Event> getAllEvents(String chainId) {
        return mEventDao.getAllEvents(chainId);
    }

    public long getAllEventsCount(String chainId) {
        return mEventDao.getAllEventsCount(chainId);
    }

    /**
     * The DAO returns raw rows for the given event ids, and FavoriteHelper reshapes them into the
     * returned list of strings.
     */
    public List<String> getAllFavoriteCategorySubcategoryList(List<String> favoriteEventIdsList) {
        return FavoriteHelper.getAllFavoriteCategorySubcategoryList(mFavoriteDao.getAllFavoriteCategorySubcategoryList(favoriteEventIdsList));
    }

    public List<Event> getAllFavoriteEvents() {
        return mFavoriteDao.getAllFavoriteEvents(true);
    }

    public List<String> getAllFavoriteInstructorList(List<String> favoriteEventIdsList) {
        return mFavoriteDao.getAllFavoriteInstructorList(favoriteEventIdsList);
    }

    /**
     * Reads through the DAO query named for distance order. The stored distances it can use are
     * written by setGymDistance and setGymDistanceToZero.
     */
    public List<Gym> getAllGyms(String chainId) {
        return mGymDao.getAllGymsSortedByDistance(chainId);
    }

    public long getAllGymsCount(String chainId) {
        return mGymDao.getAllGymsCount(chainId);
    }

    /**
     * Queries with the chain id plus the fixed value "ALL_LOCATIONS", then lets
     * HomeScreenImageHelper keep only the images it treats as valid. The count and URL methods
     * below repeat the same query so their results match this list.
     */
    public List<HomeScreenImage> getAllHomeScreenImageList(String chainId) {
        return HomeScreenImageHelper.getValidHomeScreenImages(mHomeScreenImageDao.getAllHomeScreenImageList(chainId, "ALL_LOCATIONS"));
    }

    /**
     * Runs the full query and filter and counts the survivors, rather than counting rows. The
     * number therefore equals the size of getAllHomeScreenImageList for the same stored data.
     */
    public long getAllHomeScreenImageListCount(String chainId) {
        return HomeScreenImageHelper.getValidHomeScreenImages(mHomeScreenImageDao.getAllHomeScreenImageList(chainId
                , "ALL_LOCATIONS")).size();
    }

    /**
     * Same query as the two methods above. Here the helper returns only URLs of the images it
     * keeps.
     */
    public List<String> getAllHomeScreenImageUrls(String chainId) {
        return HomeScreenImageHelper.getValidHomeScreenImageUrls(mHomeScreenImageDao.getAllHomeScreenImageList(chainId
                , "ALL_LOCATIONS"));
    }

    /**
     * Falls back to tiles stored without a gym: when no tile matches gymId, the DAO is asked for
     * tiles whose gym id is the text "Null" or empty. Example: a gym with no tiles of its own gets
     * the blank-gym tiles, while a gym with even one tile gets only its own. HomeTileHelper then
     * turns the chosen tiles into the list of string maps returned.
     */
    public List<Map<String, String>> getAllHomeTileList(String gymId) {
        List<HomeTile> validHomeTileList = mHomeTileDao.getAllHomeTilesForGymId(gymId);
        if (validHomeTileList.isEmpty()) {
            validHomeTileList = mHomeTileDao.getAllHomeTilesForBlankGymId("Null", "");
        }
        return HomeTileHelper.getHomeTilesMap(validHomeTileList);
    }

    public List<String> getAllLocationGymIds(String chainId) {
        return mGymDao.getAllLocationGymIds(chainId);
    }

    public List<MembershipCard> getAllMembershipCards(String chainId) {
        return mMembershipCardDao.getAllMembershipCards(chainId);
    }

    public List<NewsAndInfoCategory> getAllNewsAndInfoCategoriesData(String chainId) {
        return mNewsAndInfoCategoryDao.getAllNewsAndInfoCategoriesByGymId(chainId);
    }

    /**
     * Passes the chain id with the same two blank-id values ("Null" and "") that
     * getAllHomeTileList uses. How they combine is set by the DAO query.
     */
    public List<Notification> getAllNotifications(String chainId) {
        return mNotificationDao.getAllNotifications(chainId, "Null", "");
    }

    public List<Phone> getAllPhoneNumbers(String gymId) {
        return mPhoneDao.getAllPhoneNumbers(gymId);
    }

    /**
     * Reads every stored promotion for the chain and returns only those PromotionHelper accepts as
     * valid.
     */
    public List<Promotion> getAllPromotionsData(String chainId) {
        return PromotionHelper.filterValidPromotions(mPromotionDao.getAllPromotionsData(chainId));
    }

    /**
     * Same read as getAllPromotionsData, but the helper returns the URLs of the promotions it
     * keeps.
     */
    public List<String> getAllPromotionsUrl(String chainId) {
        return PromotionHelper.filterValidPromotionUrls(mPromotionDao.getAllPromotionsData(chainId));
    }

    /**
     * The DAO supplies the stored time-filter values for the chain and EventHelper reshapes them.
     * Compare getSelectedTimeFiltersList, which goes through EventHelper alone.
     */
    public List<String> getAllTimeFiltersList(String chainId) {
        return EventHelper.getAllTimeFiltersList(mEventDao.getAllTimeFiltersList(chainId));
    }

    public Article getArticleData(int articleId) {
        return mArticleDao.getArticleData(articleId);
    }

    public List<BookIt> getBookItData(String gymId) {
        return mBookItDao.getBookItData(gymId);
    }

    /**
     * The DAO rows for the gym are folded by ChainFeatureHelper into one string-to-string map.
     */
    public Map<String, String> getChainFeatures(String gymId) {
        return ChainFeatureHelper.getChainFeatureMapFromList(mChainFeatureDao.getChainFeatures(gymId));
    }

    /**
     * Only this category query is reshaped by EventHelper. The instructor and resource variants
     * below return the DAO result unchanged.
     */
    public List<String> getEventCategoriesAndSubCategoriesByActivity(String gymId) {
        return EventHelper.getEventCategoriesAndSubCategoriesByActivity(mEventDao.getEventCategoriesAndSubCategoriesByActivity(gymId));
    }

    public List<String> getEventCategoriesByActivity(String gymId) {
        return mEventDao.getEventCategoriesByActivity(gymId);
    }

    public List<String> getEventCategoriesByInstructor(String gymId) {
        return mEventDao.getEventCategoriesByInstructor(gymId);
    }

    public List<String> getEventCategoriesByResource(String gymId) {
        return mEventDao.getEventCategoriesByResource(gymId);
    }

    public String getEventLocationName(Event event) {
        return EventHelper.getEventLocationName(event);
    }

    public List<Event> getEventsByActivityName(String chainId, String eventActivityName) {
        return mEventDao.getEventsByActivityName(chainId, eventActivityName);
    }

    /**
     * The title may carry a category and a subcategory on separate lines. Splitting on one or more
     * CR/LF characters turns "Yoga\nHot" into ["Yoga","Hot"], which queries by both; "Yoga"
     * becomes ["Yoga"], which queries by category alone. Any lines after the second are ignored.
     * Callers must pass a title with at least one character that is not a line break, because a
     * title made only of breaks splits into an empty array and index 0 then throws.
     */
    public List<Event> getEventsWithActivityCategoryAndSubcategoryName(String chainId, String title) {
        String[] activityTitle = title.split("[\r\n]+");
        if(activityTitle.length > 1) {
            String categoryName = activityTitle[0];
            String subCategoryName = activityTitle[1];

            return mEventDao.getEventsWithCategoryAndSubcategoryName(chainId, categoryName, subCategoryName);
        }
        else{
            String categoryName = activityTitle[0];
            return mEventDao.getEventsWithCategoryName(chainId, categoryName);
        }
    }

    public List<Event> getEventsWithInstructorName(String chainId, String instructorName) {
        return mEventDao.getEventsWithInstructorName(chainId, instructorName);
    }

    public List<Event> getEventsWithResourceName(String chainId, String resourceName) {
        return mEventDao.getEventsWithResourceName(chainId, resourceName);
    }

    /**
     * Works purely on the list passed in; nothing is reloaded from the database.
     */
    public List<Integer> getFavoriteDateSeparators(List<Event> favoriteEventList) {
        return FavoriteHelper.getFavoriteDateSeparators(favoriteEventList);
    }

    public String getFavoriteEventLocationName(Event event) {
        return FavoriteHelper.getFavoriteEventLocationName(event);
    }

    /**
     * The chain id comes from stored preferences rather than a parameter, so the Context is needed
     * only for that lookup. The DAO then limits the result to the given gym ids.
     */
    public List<Gym> getFilteredGymsForResultIds(List<String> gymResultIds, Context context) {
        return mGymDao.getAllGymsSortedByDistanceAndGymIds(Preferences.getCurrentChainIDFromPreference(context), gymResultIds);
    }

    public List<FreeTrialPass> getFreeTrialPasses(String gymId) {
        return mFreeTrialPassDao.getFreeTrialPasses(gymId);
    }

    public User getMemberData(String memberId) {
        return mMemberDataDao.getMemberData(memberId);
    }

    public long getMembershipCardCount(String chainId) {
        return mMembershipCardDao.getMembershipCardCount(chainId);
    }

    public NewsAndInfoCategory getNewsAndInfoCategoriesData(int id) {
        return mNewsAndInfoCategoryDao.getNewsAndInfoCategoryById(id);
    }

    /**
     * Uses the current wall-clock time in milliseconds as the reference point, so the result
     * depends on when the method is called.
     */
    public Event getNextEvent(String chainId) {
        return mEventDao.getNextEvent(chainId, System.currentTimeMillis());
    }

    /**
     * Same clock reference as getNextEvent, applied to the favorite DAO with the favorite flag set
     * to true.
     */
    public Event getNextFavoriteEvent() {
        return mFavoriteDao.getNextFavoriteEvent(System.currentTimeMillis(), true);
    }

    public Event getSelectedEvent(String eventId) {
        return mEventDao.getSelectedEvent(eventId);
    }

    public Gym getSelectedGym(String gymId) {
        return mGymDao.getSelectedGym(gymId);
    }

    /**
     * Performs the same lookup as getSelectedGym, then has GymHelper turn the result into a name.
     */
    public String getSelectedGymName(String gymId) {
        return GymHelper.getSelectedGymName(mGymDao.getSelectedGym(gymId));
    }

    public List<String> getSelectedTimeFiltersList(String chainId) {
        return EventHelper.getSelectedTimeFiltersList(chainId);
    }

    /**
     * Ignores the order and contents of the given list apart from the chain id of its first
     * element, and re-reads all of that chain's gyms through getAllGyms. Example: a list of three
     * gyms from chain A returns every stored gym of chain A, which may be more or fewer than
     * three. A null or empty list is returned unchanged.
     */
    public List<Gym> getSortGymListByDistance(List<Gym> localGyms) {
        List<Gym> returnGymsList = localGyms;
        if(localGyms != null && !localGyms.isEmpty()) {
            String gymChainId = localGyms.get(0).getChainId();
            returnGymsList = getAllGyms(gymChainId);
        }
        return returnGymsList;
    }

    /**
     * Pure mapping from the stored tile type text to the enum, with no database access.
     */
    public AbstractTile.TileType getTileType(String tileTypeString) {
        return HomeTileHelper.getTileType(tileTypeString);
    }

    public List<Event> getUserFavoriteEvents() {
        return mFavoriteDao.getUserFavoriteEvents(true);
    }

    public boolean isMembershipCardAlreadyExist(String cardNumber, String chainId) {
        return mMembershipCardDao.isMembershipCardAlreadyExist(cardNumber, chainId);
    }

    public void removeMemberData(String gymId) {
        mMemberDataDao.removeMemberData(gymId);
    }

    /**
     * A null response is skipped and stored articles stay as they are. Otherwise the parsed list
     * is passed to the DAO without clearing existing rows first.
     */
    public void saveAllArticlesData(String responseArticlesListString) {
        if (responseArticlesListString != null) {
            List<Article> articleList = ArticleHelper.getArticleListFromJson(responseArticlesListString);

            mArticleDao.saveAllArticlesData(articleList);
        }
    }

    /**
     * gymId goes to the helper, not the DAO, so any gym link on the rows is set while they are
     * built. A null response is skipped.
     */
    public void saveAllBookItData(String responseBookItListString, String gymId) {
        if(responseBookItListString != null) {
            List<BookIt> bookItList = BookItHelper.getBookItListFromJson(responseBookItListString, gymId);

            mBookItDao.saveAllBookItData(bookItList);
        }
    }

    /**
     * Replaces only on success: the table is wiped and refilled only when the helper yields at
     * least one gym. A response that yields none leaves the previously stored gyms in place.
     */
    public void saveAllChainGymsData(String responseGymsListString, String chainUniqueId) {
        List<Gym> chainGymList = GymHelper.getChainGymListFromJson(responseGymsListString, chainUniqueId);

        if(!chainGymList.isEmpty()) {
            // The delete must run before the insert, so gyms absent from the new response do not
            // linger next to the new ones.
            mGymDao.deleteAllGyms();
            mGymDao.saveAllGymData(chainGymList);
        }
    }

    /**
     * Events are deleted even when the parsed list is empty, so a response that yields no events
     * leaves the table empty. The favorite ids go to the helper together with the response because
     * the old rows are gone by the time the new ones are saved.
     */
    public void saveAllEventsData(String responseEventsListString, Context context, List<String> favouriteEventIdsList) {
        List<Event> eventList = EventHelper.getEventListFromJson(responseEventsListString, context, favouriteEventIdsList);

        mEventDao.deleteAllEvents();

        mEventDao.saveAllEventsData(eventList);
    }

    /**
     * Builds one pass from the arguments and saves it; nothing is deleted first.
     */
    public void saveAllFreeTrialPassData(String freeTrialPassId, String gymId, String memberId, String createdDate, String expirtionDate) {
        FreeTrialPass freeTrialPass = FreeTrialPassHelper.getFreeTrialPassData(freeTrialPassId, gymId, memberId, createdDate, expirtionDate);

        mFreeTrialPassDao.saveAllFreeTrialPassData(freeTrialPass);
    }

    /**
     * Adds the parsed gyms without deleting existing ones. Returns how many were parsed, which is
     * 0 exactly when nothing was saved.
     */
    public int saveAllGymData(String responseGymListString) {
        List<Gym> gymList = GymHelper.getGymListFromJson(responseGymListString);
        if(!gymList.isEmpty()) {
            mGymDao.saveAllGymData(gymList);
        }

        return gymList.size();
    }

    /**
     * Skips both a null response and one that yields no members, so stored member data is kept in
     * either case.
     */
    public void saveAllMemberData(String responseMemberDataListString, String gymId) {
        if(responseMemberDataListString != null) {
            List<User> memberDataList = UserHelper.getMemberDataListFromJson(responseMemberDataListString, gymId);

            if(!memberDataList.isEmpty()){
                mMemberDataDao.saveAllMemberData(memberDataList);
            }
        }
    }

    /**
     * Same null and empty guards as saveAllMemberData. Old categories are not cleared here;
     * clearAllNewsAndInfoCategoriesData does that separately.
     */
    public void saveAllNewsAndInfoCategoriesData(String responseNewsAndInfoCategoriesListString) {
        if(responseNewsAndInfoCategoriesListString != null) {
            List<NewsAndInfoCategory> newsAndInfoCategoryList = NewsAndInfoCategoryHelper.getNewsAndInfoCategoryList(responseNewsAndInfoCategoriesListString);

            if(!newsAndInfoCategoryList.isEmpty()){
                mNewsAndInfoCategoryDao.saveAllNewsAndInfoCategoriesData(newsAndInfoCategoryList);
            }
        }
    }

    /**
     * Null or empty results are skipped, and existing notifications are not deleted before saving.
     */
    public void saveAllNotificationData(String responseNotificationsListString) {
        if(responseNotificationsListString != null) {
            List<Notification> notificationList = NotificationHelper.getNotificationList(responseNotificationsListString);
            if(!notificationList.isEmpty()) {
                mNotificationDao.saveAllNotifications(notificationList);
            }
        }
    }

    /**
     * Promotions are deleted first and always. A null response therefore leaves the table empty,
     * while a non-null one saves whatever the helper parsed, even an empty list.
     */
    public void saveAllPromotionsData(String responsePromotionsListString) {
        mPromotionDao.deleteAllPromotions();
        if(responsePromotionsListString != null) {
            List<Promotion> promotionList = PromotionHelper.getPromotionsListFromJson(responsePromotionsListString);
            mPromotionDao.saveAllPromotionsData(promotionList);
        }
    }

    /**
     * Returns before anything is stored; the saving is done by
     * ProcessEventCategoriesAPIResultAsync once it runs.
     */
    public void saveCategoriesAsynchronously(Context context, String responseEventTypeListJsonString) {
        new ProcessEventCategoriesAPIResultAsync(context, responseEventTypeListJsonString).execute();
    }

    /**
     * Keeps chain features for one gym only. Rows of every other gym are removed first, then this
     * gym's rows are cleared when the response yields nothing, or the new list is saved. Example:
     * with rows for gyms G1 and G2 and a call for G1 that yields nothing, no rows remain for
     * either gym.
     */
    public void saveChainFeatureData(String responseChainFeaturesListString, String gymId) {
        List<ChainFeature> chainFeatureList = ChainFeatureHelper.getChainFeatureListFromJson(responseChainFeaturesListString, gymId);

        mChainFeatureDao.deleteChainFeaturesOfGymsExceptCurrentGym(gymId);

        if(chainFeatureList.isEmpty()) {
            mChainFeatureDao.deleteChainFeaturesOfCurrentGym(gymId);
        } else {
            mChainFeatureDao.saveChainFeatureData(chainFeatureList);
        }

    }

    /**
     * Starts a task and returns; the stored features change only when that task runs.
     */
    public void saveChainFeaturesDataAsynchronously(Context context, String responseJsonString, String chainId) {
        new SaveChainFeaturesDataFromAPIAsync(context, responseJsonString, chainId).execute();
    }

    /**
     * Hands the gym response to ProcessChainGymsAPIResultTask and returns without waiting.
     */
    public void saveChainGymsDataAsynchronously(Context context, String responseGymsListString, String chainId) {
        new ProcessChainGymsAPIResultTask(context, responseGymsListString, chainId).execute();
    }

    /**
     * Rows are built with the chain id and saved without deleting earlier contact rows.
     */
    public void saveCurrentGymContactInfo(String responseCurrentGymPhoneListString, String chainId) {
        List<Phone> gymContactList = PhoneHelper.getGymContactListFromJson(responseCurrentGymPhoneListString, chainId);

        mPhoneDao.saveCurrentGymContactInfo(gymContactList);
    }

    public void saveCurrentGymData(Gym gym) {
        mGymDao.saveCurrentGymData(gym);
    }

    /**
     * Two separate DAO updates on the same event: the booking status first, then the slot count.
     * Nothing in this method groups them into one transaction.
     */
    public void saveEventBookingStatus(String eventId, String bookingStatus, int slotsAvailable) {
        mEventDao.updateEventBookingStatus(eventId, bookingStatus);
        mEventDao.updateSlotsAvailable(eventId, slotsAvailable);
    }

    /**
     * Runs the event save off the caller's path. The favorite ids travel with the task, as
     * saveAllEventsData needs them.
     */
    public void saveEventsDataAsynchronously(Context context, String responseEventsListString, List<String> favouriteEventIdsList) {
        new SaveEventsDataAsynchronously(context, responseEventsListString, favouriteEventIdsList).execute();
    }

    public void saveFreeTrialPassList(List<FreeTrialPass> freeTrialPassList) {
        mFreeTrialPassDao.saveFreeTrialPassList(freeTrialPassList);
    }

    /**
     * Images are cleared before parsing, so even a response that yields nothing leaves no images
     * stored. saveHomeTilesData, by contrast, keeps old tiles in that case.
     */
    public void saveHomeScreenImagesData(String responseHomeScreenImagesString) {
        mHomeScreenImageDao.deleteHomeScreenImagesData();

        List<HomeScreenImage> homeScreenImageList = HomeScreenImageHelper.getHomeScreenImagesFromJson(responseHomeScreenImagesString);

        if(!homeScreenImageList.isEmpty()) {

            mHomeScreenImageDao.saveHomeScreenImagesData(homeScreenImageList);

        }
    }

    /**
     * Replaces only when at least one tile is parsed. An empty result leaves the existing tiles,
     * and with them the blank-gym fallback used by getAllHomeTileList.
     */
    public void saveHomeTilesData(String responseHomeTilesListString) {
        List<HomeTile> homeTileList = HomeTileHelper.getHomeTileListFromJson(responseHomeTilesListString);

        if(!homeTileList.isEmpty()) {
            mHomeTileDao.deleteHomeTilesData();

            mHomeTileDao.saveHomeTilesData(homeTileList);
        }
    }

    public void saveHomeTilesDataAsynchronously(Context context, String responseHomeTilesListString){
        new SaveHomeTilesDataFromAPIAsync(context, responseHomeTilesListString).execute();
    }

    public void saveLocationFeaturesDataAsynchronously(Context context, String responseJsonString, String gymId) {
        new SaveLocationFeaturesDataFromAPIAsync(context, responseJsonString, gymId).execute();
    }

    /**
     * Builds one card from the arguments and saves it. isMembershipCardAlreadyExist is a separate
     * call that callers can make beforehand.
     */
    public void saveMemberCardData(String cardNumber, String gymId, String nickName) {
        MembershipCard myMembershipCardData = MembershipCardHelper.getMembershipCard(cardNumber, gymId, nickName);
        mMembershipCardDao.saveMemberCard(myMembershipCardData);

    }

    /**
     * An empty list is skipped. The list must not be null, because isEmpty is called on it
     * directly.
     */
    public void saveMemberShipCardList(List<MembershipCard> membershipCardList) {
        if(!membershipCardList.isEmpty()) {
            mMembershipCardDao.saveMemberShipCardList(membershipCardList);
        }
    }

    /**
     * Writes the fixed subcategory "Others" for the event's unique id. Only the id is read from
     * the object passed in, and this method does not modify that object.
     */
    public void setEventSubcategoryToOther(Event event) {
        mEventDao.setEventSubcategoryToOther(event.getUniqueId(), "Others");
    }

    /**
     * GymHelper works on the passed gym objects using the position and units, then the whole list
     * is written back through saveAllGymData so later reads of stored gyms see the updated values.
     */
    public void setGymDistance(List<Gym> gymList, Double currentLatitude, Double currentLongitude, String distanceUnits) {
        GymHelper.setGymDistance(gymList, currentLatitude, currentLongitude, distanceUnits);

        mGymDao.saveAllGymData(gymList);
    }

    /**
     * Collects each gym's id and has the DAO set distance 0.0 for all of them in one call. An
     * empty list sends an empty id list.
     */
    public void setGymDistanceToZero(List<Gym> gymList) {
        List<String> gymIds = new ArrayList<>();
        for (Gym currentGym : gymList) {
            gymIds.add(currentGym.getId());
        }

        mGymDao.setGymDistanceToZero(0.0, gymIds);
    }

    /**
     * Stores the selection through EventHelper for the chain; getSelectedTimeFiltersList reads it
     * back and clearTimeFiltersList clears it.
     */
    public void setSelectedTimeFilterList(String chainId, List<String> selectedTimeFilterList) {
        EventHelper.setSelectedTimeFilterList(chainId, selectedTimeFilterList);
    }

    /**
     * Overload of getAllArticleData that selects by article ids instead of by chain.
     */
    public List<Article> getAllArticleData(List<Integer> articleIdList) {
        return mArticleDao.getArticles(articleIdList);
    }
}
