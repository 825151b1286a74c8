package com.rensafen.bidder.network.api.bidder;

import android.text.TextUtils;

import com.rensafen.bidder.model.base.BaseModel;
import com.rensafen.bidder.model.base.DataSetModel;
import com.rensafen.bidder.model.bidder.BidderModel;
import com.rensafen.bidder.model.bidder.shop.BidShopBankAccountModel;
import com.rensafen.bidder.model.bidder.shop.BidShopContractCertifierModel;
import com.rensafen.bidder.model.bidder.shop.BidShopModel;
import com.rensafen.bidder.model.order.OrderFormModel;
import com.rensafen.bidder.network.api.BaseApiService;
import com.rensafen.bidder.network.http.HttpAction;
import com.rensafen.bidder.network.request.bidder.shop.BidShopRequestBody;
import com.rensafen.bidder.network.response.ResponseBody;
import com.rensafen.bidder.other.utils.RSACoder;

import io.reactivex.Flowable;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Retrofit;

/**
  * 1、商户开店信息上传图片 2、开店基本信息申请 3、开店资质信息申请 4、开店银行账户信息申请 5、开店认证承包商信息申请 6、忽略开店认证承包商信息 7、通用的用shopid查询商户信息字段 8、商户信息修改 9、商户查询进度列表，注意是一个id列表的形式返回，只有店名，bidshopid和申请状态，审核的等 10、信息页面 11、资质申请状态信息 12、银行账户申请状态信息 13、认证承包商申请状态信息 14、申请页面重新审核
  */
public class BidShopApiService extends BaseApiService<BidShopApi> {

    /**
     * The http action and Retrofit client go straight to BaseApiService. Every call below goes
     * through the inherited mApi, which this class never assigns itself.
     */
    public BidShopApiService(HttpAction httpAction, Retrofit client) {
        super(httpAction, client);
    }

    /**
     * 商户开店信息上传图片
     */
    public Flowable<ResponseBody<String>> openShopFileUpload(File file) {

        // The file is not read here. OkHttp streams its contents only when the request is written,
        // so the file must still exist and be readable when the upload actually runs.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The part name "multipartFile" is the form field name sent to the server. Only the file's
        // base name from getName() goes with it, never its directory path.
        MultipartBody.Part body = MultipartBody.Part.createFormData("multipartFile", file.getName(), requestBody);
        return mApi.openShopFileUpload(body);
    }

    /**
     * 开店基本信息申请
     *
     * @param title              店名PS: base64(RSA(str))
     * @param linkman            联系人PS: base64(RSA(str))
     * @param mobile             联系方式PS: base64(RSA(str))
     * @param telphone           座机PS: base64(RSA(str))
     * @param shopHours          营业时间PS: 以"-"分隔，小时形势
     * @param level              店面级别PS: 1、普通门店 2、旗舰门店 3、超旗舰门店 4、检验站
     * @param servModus          服务形式PS: 1、中心店 2、合作店
     * @param profBrand          品牌专长PS: 汽车品牌id形式以","分隔
     * @param servItems          服务项目PS:汽车服务项目id形式以","分隔
     * @param province           省名:数字编码
     * @param city               城市名:数字编码
     * @param district           区域名:数字编码
     * @param address            详细地址 PS: base64(RSA(str))
     * @param origFacade         门面原始图片 PS: base64(RSA(str))
     * @param origMilieu         环境原始图片 PS: base64(RSA(str))
     */
    public Flowable<ResponseBody<BidShopModel>> openShopApplyInfo(String title, String linkman, String mobile, String telphone, String shopHours,
                                                        String level, String servModus, String profBrand, String servItems,
                                                        String province, String city, String district, String address, String origFacade,
                                                        String origMilieu) {

        // Names, contacts, the address and both photo values are each passed through RSACoder
        // before being put in. Codes, hours and id lists go in as plain text. A HashMap holds one
        // value per key, so putting the same key twice keeps only the second value.
        Map<String, String> params = new HashMap<>();
        params.put("title", RSACoder.encryptByPublickKey(title));
        params.put("linkman", RSACoder.encryptByPublickKey(linkman));
        params.put("mobile", RSACoder.encryptByPublickKey(mobile));

        // The landline is the only optional field in this call. Null or empty leaves the key out
        // entirely, while every other field is always put, even when empty.
        if (!TextUtils.isEmpty(telphone)) {
            params.put("telphone", RSACoder.encryptByPublickKey(telphone));
        }

        // shopHours is hours joined by "-", such as "9-18". profBrand and servItems are ids joined
        // by ",". The caller builds these strings, and nothing here checks their shape.
        params.put("shopHours", shopHours);
        params.put("level", level);
        params.put("servModus", servModus);
        params.put("profBrand", profBrand);
        params.put("servItems", servItems);
        // Province, city and district are numeric codes and are sent unencrypted.
        params.put("province", province);
        params.put("city", city);
        params.put("district", district);
        params.put("address", RSACoder.encryptByPublickKey(address));
        params.put("origFacade", RSACoder.encryptByPublickKey(origFacade));
        params.put("origMilieu", RSACoder.encryptByPublickKey(origMilieu));

        return mApi.openShopApplyInfo(params);
    }

    /**
     * 开店资质信息申请
     *
     * @param bidShopId          开店商户id PS: base64(RSA(int))
     * @param bsblOrigPhoto      营业执照原始图片 PS: base64(RSA(str))
     * @param bsblRegistNo       营业执照注册号 PS: base64(RSA(str))
     * @param bsblTitle          营业执照名称 PS: base64(RSA(str))
     * @param bsblRepresentative 营业执照注册人 PS: base64(RSA(str))
     * @param bsblAddress        营业执照地址 PS: base64(RSA(str))
     * @param bsblExpiredDate    营业执照到期日 PS: 时间戳
     * @param bicOrigFront       法人身份原始图片正面 PS: base64(RSA(str))
     * @param bicOrigBack        法人身份原始图片反面 PS: base64(RSA(str))
     * @param bicRealname        法人姓名 PS: base64(RSA(str))
     * @param bicCardNo          法人身份证号 PS: base64(RSA(str))
     * @param bsrlOrigPhoto      修理资格原始图片 PS: base64(RSA(str))
     * @param bsrlLicenseNo      修理资格证号 PS: base64(RSA(str))
     * @param bsrlTitle          修理资格名称 PS: base64(RSA(str))
     * @param bsrlAddress        修理资格地址 PS: base64(RSA(str))
     * @param bsrlScope          修理资格范围
     * @param bsrlExpiredDate    修理资格到期日 PS: 时间戳
     */
    public Flowable<ResponseBody<BidShopModel>> openShopApplyQualification(String bidShopId, String bsblOrigPhoto, String bsblRegistNo,
                                                                String bsblTitle, String bsblRepresentative, String bsblAddress, String bsblExpiredDate,
                                                                String bicOrigFront, String bicOrigBack, String bicRealname, String bicCardNo, String bsrlOrigPhoto,
                                                                String bsrlLicenseNo, String bsrlTitle, String bsrlAddress, String bsrlScope, String bsrlExpiredDate) {

        // Keys keep the dotted form, such as "bsbl.registNo", and must be sent exactly as written
        // here. The two other qualification calls use the same key names.
        Map<String, String> params = new HashMap<>();
        // The shop id is encrypted as text like the other private values, so the caller passes the
        // number already turned into a String.
        params.put("bidShopId", RSACoder.encryptByPublickKey(bidShopId));
        params.put("bsbl.origPhoto", RSACoder.encryptByPublickKey(bsblOrigPhoto));
        params.put("bsbl.registNo", RSACoder.encryptByPublickKey(bsblRegistNo));
        params.put("bsbl.title", RSACoder.encryptByPublickKey(bsblTitle));
        params.put("bsbl.representative", RSACoder.encryptByPublickKey(bsblRepresentative));
        params.put("bsbl.address", RSACoder.encryptByPublickKey(bsblAddress));
        // Expiry dates are timestamps and are never encrypted, here or in the bsrl group.
        params.put("bsbl.expiredDate", bsblExpiredDate);
        params.put("bic.origFront", RSACoder.encryptByPublickKey(bicOrigFront));
        params.put("bic.origBack", RSACoder.encryptByPublickKey(bicOrigBack));
        params.put("bic.realname", RSACoder.encryptByPublickKey(bicRealname));
        params.put("bic.cardNo", RSACoder.encryptByPublickKey(bicCardNo));

        // The bsrl fields are all optional, and each one is checked on its own. A partly filled
        // group sends only its non-empty keys, and an empty group sends none of them.
        if (!TextUtils.isEmpty(bsrlOrigPhoto)) {
            params.put("bsrl.origPhoto", RSACoder.encryptByPublickKey(bsrlOrigPhoto));
        }

        if (!TextUtils.isEmpty(bsrlLicenseNo)) {
            params.put("bsrl.licenseNo", RSACoder.encryptByPublickKey(bsrlLicenseNo));
        }

        if (!TextUtils.isEmpty(bsrlTitle)) {
            params.put("bsrl.title", RSACoder.encryptByPublickKey(bsrlTitle));
        }

        if (!TextUtils.isEmpty(bsrlAddress)) {
            params.put("bsrl.address", RSACoder.encryptByPublickKey(bsrlAddress));
        }

        if (!TextUtils.isEmpty(bsrlScope)) {
            params.put("bsrl.scope", bsrlScope);
        }

        if (!TextUtils.isEmpty(bsrlExpiredDate)) {
            params.put("bsrl.expiredDate", bsrlExpiredDate);
        }
        return mApi.openShopApplyQualification(params);
    }

    /**
     * 开店银行账户信息申请
     *
     * @param bidShopId   开店商户Id PS: base64(RSA(int))
     * @param accountType 开户类型PS: 1、对公 2、对私
     * @param province    省 PS: 数字
     * @param city        城市 PS: 数字
     * @param bank        银行code PS: 参见后台
     * @param branch      支行 PS: 中文
     * @param name        户名 PS: base64(RSA(str))
     * @param cardNo      开户卡号 PS: base64(RSA(str))
     */
    public Flowable< ResponseBody< BidShopModel > > openShopApplyBankAccount(String bidShopId, String accountType,
            String province, String city, String bank, String branch, String name, String cardNo) {

        // Every field here is always put, with no empty checks. Only the holder name and card
        // number are encrypted. Account type, region codes, bank code and branch name go as plain
        // text.
        Map<String, String> params = new HashMap<>();
        params.put("bidShopId", RSACoder.encryptByPublickKey(bidShopId));
        params.put("accountType", accountType);
        params.put("province", province);
        params.put("city", city);
        params.put("bank", bank);
        params.put("branch", branch);
        params.put("name", RSACoder.encryptByPublickKey(name));
        params.put("cardNo", RSACoder.encryptByPublickKey(cardNo));
        params.put("bidderType", "1");// 区分竞价师和竞价商户账户。1：竞价商户
        return mApi.openShopApplyBankAccount(params);
    }

    /**
     * 开店认证承包商信息申请
     *
     * @param bidShopId         开店商户 PS: base64(RSA(int))
     * @param realname          真实姓名 PS: base64(RSA(str))
     * @param idCardNo          身份证号 PS: base64(RSA(str))
     * @param bank              银行code PS: 参见后台
     * @param bankCardNo        银行卡号 PS: base64(RSA(str))
     * @param bankSaveMobile    银行预留手机号 PS: base64(RSA(str))
     */
    public Flowable< ResponseBody< BidShopModel > > openShopApplyCertificationContractor(String bidShopId,
            String realname, String idCardNo, String bank, String bankCardNo, String bankSaveMobile) {

        Map<String, String> params = new HashMap<>();
        // All fields are required and always put. The bank code is the only plain value besides
        // the fixed bidderType.
        params.put("bidShopId", RSACoder.encryptByPublickKey(bidShopId));
        params.put("realname", RSACoder.encryptByPublickKey(realname));
        params.put("idCardNo", RSACoder.encryptByPublickKey(idCardNo));
        params.put("bank", bank);
        params.put("bankCardNo", RSACoder.encryptByPublickKey(bankCardNo));
        params.put("bankSaveMobile", RSACoder.encryptByPublickKey(bankSaveMobile));
        params.put("bidderType", "1");// 区分竞价师和竞价商户账户。1：竞价商户
        return mApi.openShopApplyCertificationContractor(params);
    }

    /**
     * 忽略开店认证承包商信息
     *
     * @param bidShopId 开店商户Id PS: base64(RSA(int))
     */
    public Flowable< ResponseBody< BidShopModel > > openShopApplyIgnoreCertificationContractor(String bidShopId) {
        // Only the encrypted shop id is sent. No contractor details are needed to skip this step.
        return mApi.openShopApplyIgnoreCertificationContractor(RSACoder.encryptByPublickKey(bidShopId));
    }

    /**
     * 通用的用shopid查询商户信息字段
     *
     * @param bidShopId 商户店铺ID PS: base64(RSA(int))
     * @param returnKey
     *                 1：基本信息
     *                 2：资质信息
     *                 3：银行账户
     *                 4：认证承包商
     */
    public Flowable< ResponseBody< BidShopModel > > shopInfoValueForKey(String bidShopId, String returnKey) {
        // returnKey is sent as given, without encryption. It selects one of the four sections
        // listed above, 1 to 4.
        return mApi.shopInfoValueForKey(RSACoder.encryptByPublickKey(bidShopId), returnKey);
    }

    /**
     * 商户信息修改
     *
     * @param bidShopId          商户店铺ID PS: base64(RSA(int))
     * @param title              店名PS: base64(RSA(str))
     * @param linkman            联系人PS: base64(RSA(str))
     * @param mobile             联系方式PS: base64(RSA(str))
     * @param telphone           座机PS: base64(RSA(str))
     * @param shopHours          营业时间PS: 以"-"分隔，小时形势
     * @param level              店面级别PS: 1、普通门店 2、旗舰门店 3、超旗舰门店 4、检验站
     * @param servModus          服务形式PS: 1、中心店 2、合作店
     * @param profBrand          品牌专长PS: 汽车品牌id形式以","分隔
     * @param servItems          服务项目PS:汽车服务项目id形式以","分隔
     * @param province           省名:数字编码
     * @param city               城市名:数字编码
     * @param district           区域名:数字编码
     * @param address            详细地址 PS: base64(RSA(str))
     * @param origFacade         门面原始图片 PS: base64(RSA(str))
     * @param origMilieu         环境原始图片 PS: base64(RSA(str))
     */
    public Flowable< ResponseBody< BidShopModel > > shopModifyInfo(String bidShopId, String title, String linkman, String mobile,
            String telphone, String shopHours, String level, String servModus, String profBrand, String servItems, String province,
            String city, String district, String address, String origFacade, String origMilieu) {

        // Unlike openShopApplyInfo, the region codes, address and both photos are optional here,
        // and null or empty leaves their keys out. Title, linkman and mobile are always sent
        // encrypted. Hours, level, service mode, brands and items always go in plain.
        Map<String, String> params = new HashMap<>();
        params.put("bidShopId", RSACoder.encryptByPublickKey(bidShopId));
        params.put("title", RSACoder.encryptByPublickKey(title));
        params.put("linkman", RSACoder.encryptByPublickKey(linkman));
        params.put("mobile", RSACoder.encryptByPublickKey(mobile));

        if (!TextUtils.isEmpty(telphone)) {
            params.put("telphone", RSACoder.encryptByPublickKey(telphone));
        }

        params.put("shopHours", shopHours);
        params.put("level", level);
        params.put("servModus", servModus);
        params.put("profBrand", profBrand);
        params.put("servItems", servItems);

        if (!TextUtils.isEmpty(province)) {
            params.put("province", province);
        }

        if (!TextUtils.isEmpty(city)) {
            params.put("city", city);
        }

        if (!TextUtils.isEmpty(district)) {
            params.put("district", district);
        }

        if (!TextUtils.isEmpty(address)) {
            params.put("address", RSACoder.encryptByPublickKey(address));
        }

        if (!TextUtils.isEmpty(origFacade)) {
            params.put("origFacade", RSACoder.encryptByPublickKey(origFacade));
        }

        if (!TextUtils.isEmpty(origMilieu)) {
            params.put("origMilieu", RSACoder.encryptByPublickKey(origMilieu));
        }

        return mApi.shopModifyInfo(params);
    }

    /**
     * 商户资质信息修改
     *
     * @param bidShopId           商户店铺ID PS: base64(RSA(int))
     * @param businessLicenseId   营业执照ID PS: base64(RSA(int))
     * @param idCardId            法人身份证ID PS: base64(RSA(int))
     * @param repairLicenseId     修理资格证ID PS: base64(RSA(int))
     * @param bsblOrigPhoto       营业执照原始图片 PS: base64(RSA(str))
     * @param bsblRegistNo        营业执照注册号 PS: base64(RSA(str))
     * @param bsblTitle           营业执照名称 PS: base64(RSA(str))
     * @param bsblRepresentative  营业执照注册人 PS: base64(RSA(str))
     * @param bsblAddress         营业执照地址 PS: base64(RSA(str))
     * @param bsblExpiredDate     营业执照到期日 PS: 时间戳
     * @param bicOrigFront        法人身份原始图片正面 PS: base64(RSA(str))
     * @param bicOrigBack         法人身份原始图片反面 PS: base64(RSA(str))
     * @param bicRealname         法人姓名 PS: base64(RSA(str))
     * @param bicCardNo           法人身份证号 PS: base64(RSA(str))
     * @param bsrlOrigPhoto       修理资格原始图片 PS: base64(RSA(str))
     * @param bsrlLicenseNo       修理资格证号 PS: base64(RSA(str))
     * @param bsrlTitle           修理资格名称 PS: base64(RSA(str))
     * @param bsrlAddress         修理资格地址 PS: base64(RSA(str))
     * @param bsrlScope           修理资格范围
     * @param bsrlExpiredDate     修理资格到期日 PS: 时间戳
     */
    public Flowable< ResponseBody< BidShopModel > > shopModifyQualification(String bidShopId, String businessLicenseId,
            String idCardId, String repairLicenseId, String bsblOrigPhoto, String bsblRegistNo, String bsblTitle,
            String bsblRepresentative, String bsblAddress, String bsblExpiredDate, String bicOrigFront, String bicOrigBack,
            String bicRealname, String bicCardNo, String bsrlOrigPhoto, String bsrlLicenseNo, String bsrlTitle,
            String bsrlAddress, String bsrlScope, String bsrlExpiredDate) {

        // The three record ids point the update at existing entries. The bsbl and bic fields are
        // always sent, exactly as in openShopApplyQualification.
        Map<String, String> params = new HashMap<>();
        params.put("bidShopId", RSACoder.encryptByPublickKey(bidShopId));
        params.put("businessLicenseId", RSACoder.encryptByPublickKey(businessLicenseId));
        params.put("idCardId", RSACoder.encryptByPublickKey(idCardId));

        params.put("bsbl.origPhoto", RSACoder.encryptByPublickKey(bsblOrigPhoto));
        params.put("bsbl.registNo", RSACoder.encryptByPublickKey(bsblRegistNo));
        params.put("bsbl.title", RSACoder.encryptByPublickKey(bsblTitle));
        params.put("bsbl.representative", RSACoder.encryptByPublickKey(bsblRepresentative));
        params.put("bsbl.address", RSACoder.encryptByPublickKey(bsblAddress));
        params.put("bsbl.expiredDate", bsblExpiredDate);

        params.put("bic.origFront", RSACoder.encryptByPublickKey(bicOrigFront));
        params.put("bic.origBack", RSACoder.encryptByPublickKey(bicOrigBack));
        params.put("bic.realname", RSACoder.encryptByPublickKey(bicRealname));
        params.put("bic.cardNo", RSACoder.encryptByPublickKey(bicCardNo));

        // The repair license id follows the same rule as the optional bsrl group below: it is sent
        // only when non-empty.
        if (!TextUtils.isEmpty(repairLicenseId)) {
            params.put("repairLicenseId", RSACoder.encryptByPublickKey(repairLicenseId));
        }

        if (!TextUtils.isEmpty(bsrlOrigPhoto)) {
            params.put("bsrl.origPhoto", RSACoder.encryptByPublickKey(bsrlOrigPhoto));
        }

        if (!TextUtils.isEmpty(bsrlLicenseNo)) {
            params.put("bsrl.licenseNo", RSACoder.encryptByPublickKey(bsrlLicenseNo));
        }

        if (!TextUtils.isEmpty(bsrlTitle)) {
            params.put("bsrl.title", RSACoder.encryptByPublickKey(bsrlTitle));
        }

        if (!TextUtils.isEmpty(bsrlAddress)) {
            params.put("bsrl.address", RSACoder.encryptByPublickKey(bsrlAddress));
        }

        if (!TextUtils.isEmpty(bsrlScope)) {
            params.put("bsrl.scope", bsrlScope);
        }

        if (!TextUtils.isEmpty(bsrlExpiredDate)) {
            params.put("bsrl.expiredDate", bsrlExpiredDate);
        }

        return mApi.shopModifyQualification(params);
    }

    /**
     * 商户账户信息修改
     *
     * @param bidShopId       商户店铺ID PS: base64(RSA(int))
     * @param bankAccountId   商户账户ID PS: base64(RSA(int))
     * @param accountType   开户类型PS: 1、对公 2、对私
     * @param province      省 PS: 数字
     * @param city          城市 PS: 数字
     * @param bank          银行code PS: 参见后台
     * @param branch        支行 PS: 中文
     * @param name          户名 PS: base64(RSA(str))
     * @param cardNo        开户卡号 PS: base64(RSA(str))
     */
    public Flowable< ResponseBody< BidShopModel > > shopModifyBankAccount(String bidShopId, String bankAccountId, String accountType,
            String province, String city, String bank, String branch, String name, String cardNo) {

        Map<String, String> params = new HashMap<>();
        // This call takes the same fields as openShopApplyBankAccount, plus the encrypted
        // bankAccountId that names the record to change. Nothing here is optional.
        params.put("bidShopId", RSACoder.encryptByPublickKey(bidShopId));
        params.put("bankAccountId", RSACoder.encryptByPublickKey(bankAccountId));
        params.put("accountType", accountType);
        params.put("province", province);
        params.put("city", city);
        params.put("bank", bank);
        params.put("branch", branch);
        params.put("name", RSACoder.encryptByPublickKey(name));
        params.put("cardNo", RSACoder.encryptByPublickKey(cardNo));
        params.put("bidderType", "1");// 区分竞价师和竞价商户账户。1：竞价商户
        return mApi.shopModifyBankAccount(params);
    }

    /**
     * 商户认证承包商信息修改
     *
     * @param bidShopId                  商户id PS: base64(RSA(int))
     * @param certificationContractorId  认证承包商收款账户ID PS: base64(RSA(int))
     * @param realname                   认证承包商收款账户所属人真实姓名 PS: base64(RSA(str))
     * @param idCardNo                   认证承包商收款账户所属人身份证号 PS: base64(RSA(str))
     * @param bank                       银行名称code PS: 参见后台
     * @param bankCardNo                 银行卡号 PS: base64(RSA(str))
     * @param bankSaveMobile             银行预存手机号 PS: base64(RSA(str))
     */
    public Flowable< ResponseBody< BidShopModel > > shopModifyCertificationContractor(String bidShopId, String certificationContractorId,
            String realname, String idCardNo, String bank, String bankCardNo, String bankSaveMobile) {

        Map<String, String> params = new HashMap<>();
        // This call takes the same fields as openShopApplyCertificationContractor, plus the
        // encrypted certificationContractorId. All of them are always sent.
        params.put("bidShopId", RSACoder.encryptByPublickKey(bidShopId));
        params.put("certificationContractorId", RSACoder.encryptByPublickKey(certificationContractorId));

        params.put("realname", RSACoder.encryptByPublickKey(realname));
        params.put("idCardNo", RSACoder.encryptByPublickKey(idCardNo));
        params.put("bank", bank);
        params.put("bankCardNo", RSACoder.encryptByPublickKey(bankCardNo));
        params.put("bankSaveMobile", RSACoder.encryptByPublickKey(bankSaveMobile));
        params.put("bidderType", "1");// 区分竞价师和竞价商户账户。1：竞价商户

        return mApi.shopModifyCertificationContractor(params);
    }

    /**
     * 商户修改资质信息
     *
     * @param bidShopId             商户id PS: base64(RSA(int))
     * @param businessLicenseId     营业执照ID PS: base64(RSA(int))
     */
    public Flowable< ResponseBody< BidShopModel > > shopModifyQualificationV2(String bidShopId,
            String businessLicenseId, String businessLicensePic, String bsblRegistNo,
            String bsblTitle, String bsblRepresentative, String bsblAddress, String bsblExpiredDate) {

        // This variant covers only the business license. The bic and bsrl fields and their ids
        // from shopModifyQualification are never sent.
        Map< String, String > params = new HashMap<>();
        params.put("bidShopId", RSACoder.encryptByPublickKey(bidShopId));
        params.put("businessLicenseId", RSACoder.encryptByPublickKey(businessLicenseId));
        // businessLicensePic fills the same "bsbl.origPhoto" key that the other qualification
        // calls use for the original photo.
        params.put("bsbl.origPhoto", RSACoder.encryptByPublickKey(businessLicensePic));
        params.put("bsbl.registNo", RSACoder.encryptByPublickKey(bsblRegistNo));
        params.put("bsbl.title", RSACoder.encryptByPublickKey(bsblTitle));
        params.put("bsbl.representative", RSACoder.encryptByPublickKey(bsblRepresentative));
        params.put("bsbl.address", RSACoder.encryptByPublickKey(bsblAddress));
        params.put("bsbl.expiredDate", bsblExpiredDate);

        return mApi.shopModifyQualificationV2(params);
    }

    /**
     * 商户查询进度列表，注意是一个id列表的形式返回，只有店名，bidshopid和申请状态，审核的等
     */
    public Flowable< ResponseBody< List< BidShopModel > > > applyProcessList() {
        // This call takes no arguments, so no shop id is sent. The server decides which
        // applications belong in the list.
        return mApi.applyProcessList();
    }

    /**
     * 信息页面
     *
     * @param bidShopId 商户id PS: base64(RSA(int))
     */
    public Flowable< ResponseBody< BidShopModel > > shopInfo(String bidShopId) {
        // The id is the only value sent, and it is always encrypted. The id-only lookups below
        // follow the same pattern.
        return mApi.shopInfo(RSACoder.encryptByPublickKey(bidShopId));
    }

    /**
     * 资质信息页面
     *
     * @param bidShopId 商户Id PS: base64(RSA(int))
     */
    public Flowable< ResponseBody< BidShopModel > > shopQualificationInfo(String bidShopId) {
        return mApi.shopQualificationInfo(RSACoder.encryptByPublickKey(bidShopId));
    }

    /**
     * 银行账号申请状态信息
     *
     * @param bidShopId 商户Id PS: base64(RSA(int))
     */
    public Flowable< ResponseBody< BidShopBankAccountModel > > shopBankAccountInfo(String bidShopId) {
        return mApi.shopBankAccountInfo(RSACoder.encryptByPublickKey(bidShopId));
    }

    /**
     * 认证承包商申请状态信息
     *
     * @param bidShopId 商户Id PS: base64(RSA(int))
     */
    public Flowable< ResponseBody< BidShopContractCertifierModel > > shopCertificationContractor(String bidShopId) {
        return mApi.shopCertificationContractor(RSACoder.encryptByPublickKey(bidShopId));
    }

    /**
     * 申请页面重新审核
     *
     * @param bidShopId 商户Id PS: base64(RSA(int))
     */
    public Flowable< ResponseBody< BaseModel > > openShopApplyRestoreAuditing(String bidShopId) {
        return mApi.openShopApplyRestoreAuditing(RSACoder.encryptByPublickKey(bidShopId));
    }

    /**
     * 响应报文结构与“获取商户个人信息”完全相同
     */
    public Flowable< ResponseBody< BidderModel > > profileInfo(BidShopRequestBody requestBody) {
        // The base class helper requestBodyToFieldMap turns the request body into form fields.
        // Every body-based call below passes its body the same way.
        return mApi.profileInfo(requestBodyToFieldMap(requestBody));
    }

    /**
     * 根据日期获取对应的日收入
     */
    public Flowable< ResponseBody< List< OrderFormModel > > > dayIncomeList(BidShopRequestBody requestBody) {
        return mApi.dayIncomeList(requestBodyToFieldMap(requestBody));
    }

    /**
     * 根据当前月份返回该月每天交易的数据总数
     */
    public Flowable< ResponseBody< DataSetModel > > dayQuantityList(BidShopRequestBody requestBody) {
        return mApi.dayQuantityList(requestBodyToFieldMap(requestBody));
    }

    /**
     * 待结算订单列表
     *
     * @return 已完成 待结算
     */
    public Flowable< ResponseBody< List< OrderFormModel > > > pendingSettlementList(BidShopRequestBody requestBody) {
        return mApi.pendingSettlementList(requestBodyToFieldMap(requestBody));
    }

    /**
     * 结算流水
     *
     * @return 已完成的结算流水
     */
    public Flowable< ResponseBody< DataSetModel > > balanceDetailsList(BidShopRequestBody requestBody) {
        return mApi.balanceDetailsList(requestBodyToFieldMap(requestBody));
    }

    /**
     * 更换绑定手机号，发送验证码接口
     */
    public Flowable< ResponseBody< BaseModel > > sendOperationModifyMobileSmsVerifyCode(BidShopRequestBody requestBody) {
        // This call alone passes String.class to requestBodyToFieldMap. The other body-based calls
        // use the one-argument form.
        return mApi.sendOperationModifyMobileSmsVerifyCode(requestBodyToFieldMap(requestBody, String.class));
    }

    /**
     * 更改绑定手机号以外的基础信息
     *
     * @return 当前更改的基础信息
     */
    public Flowable< ResponseBody< BidShopModel > > operationModifyInfo(BidShopRequestBody requestBody) {
        return mApi.operationModifyInfo(requestBodyToFieldMap(requestBody));
    }

    /**
     * 更改地址信息
     *
     * @return 当前修改的地址信息
     */
    public Flowable< ResponseBody< BidShopModel > > operationModifyAddress(BidShopRequestBody requestBody) {
        return mApi.operationModifyAddress(requestBodyToFieldMap(requestBody));
    }

    /**
     * 获取门面和环境照片地址
     */
    public Flowable< ResponseBody< BidShopModel > > getFacadeWithMilieuPhotos(BidShopRequestBody requestBody) {
        return mApi.getFacadeWithMilieuPhotos(requestBodyToFieldMap(requestBody));
    }

    /**
     * 修改门面和环境照片
     */
    public Flowable<ResponseBody<BaseModel>> modifyFacadeWithMilieuPhotos(BidShopRequestBody requestBody) {
        return mApi.modifyFacadeWithMilieuPhotos(requestBodyToFieldMap(requestBody));
    }


    /**
     * 商户资质信息页面
     * @param bidShopId 商户id PS: base64(RSA(int))
     */
    public Flowable<ResponseBody<BidShopModel>> shopQualificationInfoV2(String bidShopId) {
        // This sends the same encrypted id as shopQualificationInfo, but to the V2 call of the
        // API.
        return mApi.shopQualificationInfoV2(RSACoder.encryptByPublickKey(bidShopId));
    }
}
