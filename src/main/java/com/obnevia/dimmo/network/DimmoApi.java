/*
 * Exposes the app's server requests as one object that callers usually get through getInstance and
 * then call directly. Every request method hands its arguments, unchanged and in the same order,
 * to the method of the same name on the DimmoApiService held in mService. It returns that
 * service's Observable as is, adding no scheduling, mapping or error handling. The first
 * getInstance call fixes which service the shared instance wraps, so the service must exist before
 * any request is made. Paged list calls all put a page and pagingCount pair ahead of their
 * filters, and most write calls yield a BaseEntity.
 */
package com.obnevia.dimmo.network;

import com.obnevia.dimmo.ui.apply.entity.DealerEntity;
import com.obnevia.dimmo.ui.apply.entity.LevelEntity;
import com.obnevia.dimmo.ui.apply.entity.PhoneEntity;
import com.obnevia.dimmo.ui.base.BaseEntity;
import com.obnevia.dimmo.ui.collect.entity.CollectCollegeEntity;
import com.obnevia.dimmo.ui.collect.entity.CollectFodderEntity;
import com.obnevia.dimmo.ui.college.entity.CollegeBannerEntity;
import com.obnevia.dimmo.ui.college.entity.CollegeDetailEntity;
import com.obnevia.dimmo.ui.college.entity.CollegeEntity;
import com.obnevia.dimmo.ui.college.entity.CollegePageEntity;
import com.obnevia.dimmo.ui.commission.entity.CommissionEntity;
import com.obnevia.dimmo.ui.fodder.entity.FodderEntity;
import com.obnevia.dimmo.ui.fodder.entity.FodderRoomEntity;
import com.obnevia.dimmo.ui.fodder.entity.FodderScreenEntity;
import com.obnevia.dimmo.ui.fund.entity.ExtractDetailEntity;
import com.obnevia.dimmo.ui.fund.entity.ExtractRecordEntity;
import com.obnevia.dimmo.ui.fund.entity.FundEntity;
import com.obnevia.dimmo.ui.fund.entity.FundRecordEntity;
import com.obnevia.dimmo.ui.home.entity.HomeBannerEntity;
import com.obnevia.dimmo.ui.invite.entity.InviteEntity;
import com.obnevia.dimmo.ui.login.entity.LoginEntity;
import com.obnevia.dimmo.ui.login.entity.SmsEntity;
import com.obnevia.dimmo.ui.market.entity.ConfirmEntity;
import com.obnevia.dimmo.ui.market.entity.GoodsEntity;
import com.obnevia.dimmo.ui.market.entity.MarketEntity;
import com.obnevia.dimmo.ui.market.entity.StockEntity;
import com.obnevia.dimmo.ui.mine.entity.AddressCompileEntity;
import com.obnevia.dimmo.ui.mine.entity.AddressEntity;
import com.obnevia.dimmo.ui.mine.entity.AddressResolveEntity;
import com.obnevia.dimmo.ui.mine.entity.NoticeEntity;
import com.obnevia.dimmo.ui.mine.entity.UploadEntity;
import com.obnevia.dimmo.ui.mine.entity.UserInfoEntity;
import com.obnevia.dimmo.ui.news.entity.NewsCountEntity;
import com.obnevia.dimmo.ui.news.entity.NewsEntity;
import com.obnevia.dimmo.ui.order.entity.DocumentEntity;
import com.obnevia.dimmo.ui.order.entity.OrderDetailEntity;
import com.obnevia.dimmo.ui.order.entity.OrderEntity;
import com.obnevia.dimmo.ui.result.entity.ResultDailyEntity;
import com.obnevia.dimmo.ui.result.entity.ResultEntity;
import com.obnevia.dimmo.ui.result.entity.ResultGoodsEntity;
import com.obnevia.dimmo.ui.result.entity.ResultGradeEntity;
import com.obnevia.dimmo.ui.store.entity.ConfirmSuccessEntity;
import com.obnevia.dimmo.ui.store.entity.StoreEntity;
import com.obnevia.dimmo.ui.store.entity.TakeDetailEntity;
import com.obnevia.dimmo.ui.store.entity.TakeEntity;
import com.obnevia.dimmo.ui.store.entity.TakeExpressEntity;
import com.obnevia.dimmo.ui.team.entity.TeamCheckEntity;
import com.obnevia.dimmo.ui.team.entity.TeamGradeEntity;
import com.obnevia.dimmo.ui.team.entity.TeamInfoEntity;
import com.obnevia.dimmo.ui.team.entity.TeamMemberEntity;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

/**
 * Keeps no state besides the service reference, so what each request sends and how it is carried
 * out is decided entirely by DimmoApiService.
 */
public class DimmoApi {

    /**
     * Shared instance set by getInstance; it is public and non-final, so code outside this class
     * can also read or replace it directly.
     */
    public static DimmoApi mInstance;
    /**
     * Assigned once in the constructor and dereferenced by every request method, so an instance
     * built with a null service throws NullPointerException on its first call instead of returning
     * an Observable.
     */
    private DimmoApiService mService;
    public static final String ACTION_UP = "up";
    public static final String ACTION_DOWN = "down";
    public static final String ACTION_DEFAULT = "default";

    /**
     * Public, so callers can also build extra instances around other services; these leave
     * mInstance untouched.
     */
    public DimmoApi(DimmoApiService service) {
        mService = service;
    }

    /**
     * Creates the shared instance only while mInstance is null, and after that ignores the
     * argument. Example: getInstance(a) followed by getInstance(b) returns the object wrapping a
     * both times, so another service cannot be swapped in this way unless mInstance is reset
     * first.
     */
    public static DimmoApi getInstance(DimmoApiService service) {
        if (mInstance == null) {
            mInstance = new DimmoApi(service);
        }
        return mInstance;
    }

    /**
     * Carries the password and code fields together with the third-party fields in one call.
     * Because codeTag, type and sexy are primitive ints, a caller can never leave them out and
     * must pick a value even for the group it does not use.
     */
    public Observable<LoginEntity> postLogin(String number, String password, String code, int codeTag,
                                             int type, String openId, String nickname, String icon, String union, int sexy) {
        return mService.postLogin(number, password, code, codeTag, type, openId, nickname, icon, union, sexy);
    }

    /**
     * Takes only the third-party fields, in the same order as in postLogin, though here they are
     * named nickName, unionId and sex instead of nickname, union and sexy.
     */
    public Observable<LoginEntity> thirdLogin(int type, String openId, String nickName, String icon, String unionId, int sex) {
        return mService.thirdLogin(type, openId, nickName, icon, unionId, sex);
    }

    public Observable<BaseEntity> postLogout() {
        return mService.postLogout();
    }

    public Observable<SmsEntity> postSms(String number, int type) {
        return mService.postSms(number, type);
    }

    public Observable<BaseEntity> postUserCode(String referrerCode) {
        return mService.postUserCode(referrerCode);
    }

    public Observable<BaseEntity> putUsername(String username, String password) {
        return mService.putUsername(username, password);
    }

    /**
     * The first of two getGoods overloads. The compiler picks this one for the six-argument list,
     * which returns a MarketEntity page, while getGoods(int) returns a single GoodsEntity.
     */
    public Observable<MarketEntity> getGoods(int page, int pagingCount, String number, int status,
                                             String stockTimeStart, String stockTimeEnd) {
        return mService.getGoods(page, pagingCount, number, status, stockTimeStart, stockTimeEnd);
    }

    /**
     * Like every paged call here, page and pagingCount are passed on without any range check, so
     * zero or negative values reach the service unchanged.
     */
    public Observable<FodderEntity> getMaterial(int page, int pagingCount, int categoryOneId) {
        return mService.getMaterial(page, pagingCount, categoryOneId);
    }

    public Observable<FodderScreenEntity> getMaterialTag() {
        return mService.getMaterialTag();
    }

    public Observable<HomeBannerEntity> getHomeBanner(String location) {
        return mService.getHomeBanner(location);
    }

    /**
     * Has the same location parameter as getHomeBanner but reaches a separate service method with
     * its own result type.
     */
    public Observable<CollegeBannerEntity> getCollegeBanner(String location) {
        return mService.getCollegeBanner(location);
    }

    public Observable<CollegeEntity> getSchools() {
        return mService.getSchools();
    }

    public Observable<CollegePageEntity> getSchool(int page, int pagingCount, int oneId) {
        return mService.getSchool(page, pagingCount, oneId);
    }

    public Observable<UserInfoEntity> getUserInfo() {
        return mService.getUserInfo();
    }

    /**
     * Each profile field from here to putUserBirthday has its own update call. Changing several
     * fields therefore means several requests, each with its own BaseEntity result.
     */
    public Observable<BaseEntity> putUserIcon(String header) {
        return mService.putUserIcon(header);
    }

    public Observable<BaseEntity> putUserNickname(String nickname) {
        return mService.putUserNickname(nickname);
    }

    public Observable<BaseEntity> putUserWechat(String wechat) {
        return mService.putUserWechat(wechat);
    }

    public Observable<BaseEntity> putUserSexy(int sex) {
        return mService.putUserSexy(sex);
    }

    public Observable<BaseEntity> putUserBirthday(String birthday) {
        return mService.putUserBirthday(birthday);
    }

    /**
     * Sends both the numeric ids and the display names for province, city and area. Nothing here
     * checks that each id matches its name, so the caller must keep the pairs consistent.
     */
    public Observable<BaseEntity> putUserAddress(int provincesId, int cityId, int areaId, String provinces,
                                                 String city, String area) {
        return mService.putUserAddress(provincesId, cityId, areaId, provinces, city, area);
    }

    /**
     * Arguments are positional, and bankAccounts and accounts are both Strings. Swapping them
     * still compiles but sends each value under the other parameter.
     */
    public Observable<BaseEntity> putUserPayment(int account, String realName, String bankAccounts,
                                                 String accounts, String bank, String bankProvince, String bankCity) {
        return mService.putUserPayment(account, realName, bankAccounts, accounts, bank, bankProvince, bankCity);
    }

    /**
     * Takes eleven positional arguments, seven of them Strings, using the same ids-then-names
     * layout as putUserAddress, though the city id is named cities here.
     */
    public Observable<BaseEntity> putUserTicket(String name, String id, String phone, String mailbox,
                                                int provinces, int cities,
                                                int area, String provincesValue, String cityValue,
                                                String areaValue, String parentArea) {
        return mService.putUserTicket(name, id, phone, mailbox, provinces, cities, area, provincesValue,
                cityValue, areaValue, parentArea);
    }

    public Observable<CollegeDetailEntity> getSchoolDetail(int id) {
        return mService.getSchoolDetail(id);
    }

    /**
     * Has the same parameter list as the six-argument getGoods but reaches getAttachment and
     * yields a FodderRoomEntity.
     */
    public Observable<FodderRoomEntity> getAttachment(int page, int pagingCount, String number,
                                                      int status, String stockTimeStart, String stockTimeEnd) {
        return mService.getAttachment(page, pagingCount, number, status, stockTimeStart, stockTimeEnd);
    }

    public Observable<AddressEntity> getAddress(int page, int pagingCount, String name) {
        return mService.getAddress(page, pagingCount, name);
    }

    /**
     * Returns an AddressCompileEntity, while putAddress below takes the same fields with the
     * record id in front and yields only a BaseEntity.
     */
    public Observable<AddressCompileEntity> postAddress(String name, String phone, int provinces, int city,
                                                        int area, String provincesValue, String cityValue, String areaValue,
                                                        String detailedAddress, String postalCode, int type) {
        return mService.postAddress(name, phone, provinces, city, area, provincesValue, cityValue,
                areaValue, detailedAddress, postalCode, type);
    }

    public Observable<BaseEntity> putAddress(int id, String name, String phone, int provinces, int city,
                                             int area, String provincesValue, String cityValue, String areaValue,
                                             String detailedAddress, String postalCode, int type) {
        return mService.putAddress(id, name, phone, provinces, city, area, provincesValue,
                cityValue, areaValue, detailedAddress, postalCode, type);
    }

    public Observable<BaseEntity> deleteAddress(int id) {
        return mService.deleteAddress(id);
    }

    public Observable<BaseEntity> putDefaultAddress(int id) {
        return mService.putDefaultAddress(id);
    }

    /**
     * content is forwarded as one raw String and no parsing happens in this class; the structured
     * result comes back as an AddressResolveEntity.
     */
    public Observable<AddressResolveEntity> postResolve(String content) {
        return mService.postResolve(content);
    }

    /**
     * The caller must build the MultipartBody.Part, which is passed on unchanged.
     */
    public Observable<UploadEntity> uploadFile(MultipartBody.Part params) {
        return mService.uploadFile(params);
    }

    public Observable<StoreEntity> getStorage(int page, int pagingCount, String number, int status) {
        return mService.getStorage(page, pagingCount, number, status);
    }

    /**
     * Returns the store-package ConfirmSuccessEntity named by the import at the top, not the
     * market-package type that postConfirm returns.
     */
    public Observable<ConfirmSuccessEntity> postStorage(int orderId, String provinces, String cities) {
        return mService.postStorage(orderId, provinces, cities);
    }

    public Observable<StockEntity> getStock() {
        return mService.getStock();
    }

    /**
     * postStock and putStock share the (goodsId, type) signature and differ only in which service
     * method they reach, so the compiler cannot catch a call to the wrong one; deleteStock needs
     * just the goodsId.
     */
    public Observable<BaseEntity> postStock(int goodsId, int type) {
        return mService.postStock(goodsId, type);
    }

    public Observable<BaseEntity> putCollect(int collectionId) {
        return mService.putCollect(collectionId);
    }

    public Observable<BaseEntity> putStock(int goodsId, int type) {
        return mService.putStock(goodsId, type);
    }

    public Observable<BaseEntity> deleteStock(int goodsId) {
        return mService.deleteStock(goodsId);
    }

    public Observable<GoodsEntity> getGoods(int goodsId) {
        return mService.getGoods(goodsId);
    }

    public Observable<CollectFodderEntity> getCollectFodder(int page, int pagingCount, int type) {
        return mService.getCollectFodder(page, pagingCount, type);
    }

    public Observable<CollectCollegeEntity> getCollectCollege(int page, int pagingCount, int type) {
        return mService.getCollectCollege(page, pagingCount, type);
    }

    /**
     * The first of two getConfirm overloads that both return ConfirmEntity. This one takes an id
     * and an int quantity, and the String overload below takes a preOrder value; the compiler
     * chooses by argument types.
     */
    public Observable<ConfirmEntity> getConfirm(int id, int buyAmount) {
        return mService.getConfirm(id, buyAmount);
    }

    /**
     * Written with the full package name because the simple name ConfirmSuccessEntity already
     * refers to the store-package import. buyAmount is a String here, unlike the int in
     * getConfirm, so the caller must convert it.
     */
    public Observable<com.obnevia.dimmo.ui.market.entity.ConfirmSuccessEntity> postConfirm(String address, String buyAmount, String postenAddress) {
        return mService.postConfirm(address, buyAmount, postenAddress);
    }

    public Observable<ConfirmEntity> getConfirm(String preOrder) {
        return mService.getConfirm(preOrder);
    }

    /**
     * getShops and getSales have identical signatures and both yield OrderEntity. Only the name
     * decides which service method a caller reaches.
     */
    public Observable<OrderEntity> getShops(int page, int pagingCount, String orderNo) {
        return mService.getShops(page, pagingCount, orderNo);
    }

    public Observable<OrderEntity> getSales(int page, int pagingCount, String orderNo) {
        return mService.getSales(page, pagingCount, orderNo);
    }

    /**
     * dataType is forwarded as given; this class defines no values for it.
     */
    public Observable<TakeEntity> getTakes(int page, int pagingCount, int dataType) {
        return mService.getTakes(page, pagingCount, dataType);
    }

    public Observable<BaseEntity> putTakeConfirm(int orderId) {
        return mService.putTakeConfirm(orderId);
    }

    public Observable<TakeExpressEntity> getTakeExpress(int orderId) {
        return mService.getTakeExpress(orderId);
    }

    public Observable<TakeDetailEntity> getTake(int orderId) {
        return mService.getTake(orderId);
    }

    public Observable<OrderDetailEntity> getOrder(int orderId) {
        return mService.getOrder(orderId);
    }

    /**
     * College and fodder each have a collect call taking only an id and a praise call that adds a
     * type. The four calls reach four separate service methods even though their signatures pair
     * up.
     */
    public Observable<BaseEntity> putCollegeCollect(int collectionId) {
        return mService.putCollegeCollect(collectionId);
    }

    public Observable<BaseEntity> putCollegePraise(int collectionId, int type) {
        return mService.putCollegePraise(collectionId, type);
    }

    public Observable<BaseEntity> putFodderCollect(int collectionId) {
        return mService.putFodderCollect(collectionId);
    }

    public Observable<BaseEntity> putFodderPraise(int collectionId, int type) {
        return mService.putFodderPraise(collectionId, type);
    }

    /**
     * postOrderClose, postOrderRefuse and postOrderCheck each take only the order id and return
     * BaseEntity, so the method name alone selects the action.
     */
    public Observable<BaseEntity> postOrderClose(int orderId) {
        return mService.postOrderClose(orderId);
    }

    /**
     * Unlike the other order actions, this one also sends a note and a proofFile, and proofFile is
     * a String rather than file data.
     */
    public Observable<BaseEntity> postDocument(int orderId, String note, String proofFile) {
        return mService.postDocument(orderId, note, proofFile);
    }

    public Observable<BaseEntity> postOrderRefuse(int orderId) {
        return mService.postOrderRefuse(orderId);
    }

    public Observable<BaseEntity> postOrderCheck(int orderId) {
        return mService.postOrderCheck(orderId);
    }

    public Observable<DocumentEntity> getDocument(int orderId) {
        return mService.getDocument(orderId);
    }

    public Observable<NoticeEntity> getNotices(int page, int pagingCount, String title) {
        return mService.getNotices(page, pagingCount, title);
    }

    public Observable<InviteEntity> getInvite() {
        return mService.getInvite();
    }

    public Observable<TeamMemberEntity> getMember(int page, int pagingCount, int categoryId, int type) {
        return mService.getMember(page, pagingCount, categoryId, type);
    }

    public Observable<TeamGradeEntity> getGrade() {
        return mService.getGrade();
    }

    /**
     * time is passed as a String with no format check here, as are the createdAt filters of the
     * three paged result calls below.
     */
    public Observable<ResultEntity> getResult(String time) {
        return mService.getResult(time);
    }

    public Observable<ResultDailyEntity> getResultDaily(int page, int pagingCount, String createdAt) {
        return mService.getResultDaily(page, pagingCount, createdAt);
    }

    public Observable<ResultGradeEntity> getResultGrade(int page, int pagingCount, String createdAt) {
        return mService.getResultGrade(page, pagingCount, createdAt);
    }

    public Observable<ResultGoodsEntity> getResultGoods(int page, int pagingCount, String createdAt) {
        return mService.getResultGoods(page, pagingCount, createdAt);
    }

    public Observable<FundEntity> getFund() {
        return mService.getFund();
    }

    /**
     * platform is an int filter forwarded unchanged alongside the usual page and pagingCount.
     */
    public Observable<FundRecordEntity> getFundRecords(int page, int pagingCount, int platform) {
        return mService.getFundRecords(page, pagingCount, platform);
    }

    public Observable<ExtractRecordEntity> getExtractRecords(int page, int pagingCount, int dataType) {
        return mService.getExtractRecords(page, pagingCount, dataType);
    }

    public Observable<CommissionEntity> getCommissions(int page, int pagingCount, int dataType) {
        return mService.getCommissions(page, pagingCount, dataType);
    }

    /**
     * Sends a withdrawId and dataType along with an outData String, and returns only a BaseEntity,
     * so callers must reload data with getCommissions or getExtractDetail to see the effect.
     */
    public Observable<BaseEntity> putCommissions(int withdrawId, int dataType, String outData) {
        return mService.putCommissions(withdrawId, dataType, outData);
    }

    public Observable<ExtractDetailEntity> getExtractDetail(int withdrawId) {
        return mService.getExtractDetail(withdrawId);
    }

    /**
     * money is passed as a String alongside the login password. No parsing or validation happens
     * here, so any format rules for the amount are applied elsewhere.
     */
    public Observable<BaseEntity> postFundExtract(String money, String loginPwd) {
        return mService.postFundExtract(money, loginPwd);
    }

    public Observable<DealerEntity> getDealer() {
        return mService.getDealer();
    }

    /**
     * putDealer and postDealer carry the same applicant fields in the same order. putDealer leads
     * with the record id, postDealer with levelId and classifyId, and in both provinceId and
     * cityId follow the names.
     */
    public Observable<BaseEntity> putDealer(int id, String name, String phone, String idNo,
                                            String provinceName, String cityName, int provinceId, int cityId, String address) {
        return mService.putDealer(id, name, phone, idNo, provinceName, cityName, provinceId, cityId, address);
    }

    public Observable<LevelEntity> getLevel() {
        return mService.getLevel();
    }

    public Observable<BaseEntity> postDealer(int levelId, int classifyId, String name, String phone,
                                             String idNo, String provinceName, String cityName, int provinceId,
                                             int cityId, String address) {
        return mService.postDealer(levelId, classifyId, name, phone, idNo, provinceName, cityName, provinceId, cityId, address);
    }

    public Observable<PhoneEntity> getPhone() {
        return mService.getPhone();
    }

    /**
     * getCheck pages with no filter. putCheck and putRefuse below each take the id of one entry
     * and differ only in the service method they reach.
     */
    public Observable<TeamCheckEntity> getCheck(int page, int pagingCount) {
        return mService.getCheck(page, pagingCount);
    }

    public Observable<TeamInfoEntity> getTeamInfo(int id) {
        return mService.getTeamInfo(id);
    }

    public Observable<BaseEntity> putCheck(int id) {
        return mService.putCheck(id);
    }

    public Observable<BaseEntity> putRefuse(int id) {
        return mService.putRefuse(id);
    }

    /**
     * getNews pages the entries, getNewsCount fetches a separate count entity, and putNews takes
     * the id of one entry; the three calls are independent requests with no shared state here.
     */
    public Observable<NewsEntity> getNews(int page, int pagingCount) {
        return mService.getNews(page, pagingCount);
    }

    public Observable<NewsCountEntity> getNewsCount() {
        return mService.getNewsCount();
    }

    public Observable<BaseEntity> putNews(int id) {
        return mService.putNews(id);
    }

}
