/*
 * Request body for applying for a shop qualification: the shop id plus a nested holder that groups
 * three model objects, a business licence, a corporate ID card and a repair licence. It extends
 * RequestBody. Callers build the nested object, set its three parts and attach it with
 * setQualification.
 */
package com.rensafen.bidder.network.request.bidder.shop;

import com.rensafen.bidder.model.bidder.shop.BidShopBusinessLicenseModel;
import com.rensafen.bidder.model.bidder.shop.BidShopCorporateIdCardModel;
import com.rensafen.bidder.model.bidder.shop.BidShopRepairLicenseModel;
import com.rensafen.bidder.network.request.RequestBody;

public class ApplyOpenShopQualificationRequestBody extends RequestBody {

    /**
     * The shop id is a String here, whereas CommentRequestBody and FeedbackRequestBody hold it as
     * Long.
     */
    private String bidShopId;
    /**
     * Stays null until setQualification is called.
     */
    private BidShopApplyQualification qualification;

    public String getBidShopId() {
        return bidShopId;
    }

    public void setBidShopId(String bidShopId) {
        this.bidShopId = bidShopId;
    }

    public BidShopApplyQualification getQualification() {
        return qualification;
    }

    public void setQualification(BidShopApplyQualification qualification) {
        this.qualification = qualification;
    }

    /**
     * Static nested class, so it can be created without an outer instance; any of its three fields
     * may be left null, as nothing here checks them.
     */
    public static class BidShopApplyQualification {
        // 营业执照
        private BidShopBusinessLicenseModel bsbl;
        // 法人身份证
        private BidShopCorporateIdCardModel bic;
        // 维修资质
        private BidShopRepairLicenseModel bsrl;

        public BidShopBusinessLicenseModel getBsbl() {
            return bsbl;
        }

        public void setBsbl(BidShopBusinessLicenseModel bsbl) {
            this.bsbl = bsbl;
        }

        public BidShopCorporateIdCardModel getBic() {
            return bic;
        }

        public void setBic(BidShopCorporateIdCardModel bic) {
            this.bic = bic;
        }

        public BidShopRepairLicenseModel getBsrl() {
            return bsrl;
        }

        public void setBsrl(BidShopRepairLicenseModel bsrl) {
            this.bsrl = bsrl;
        }
    }

}
