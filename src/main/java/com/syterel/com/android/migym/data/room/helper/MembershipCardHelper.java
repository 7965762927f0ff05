package com.syterel.com.android.migym.data.room.helper;

import com.syterel.com.android.migym.data.realm.model.RealmMembershipCard;
import com.syterel.com.android.migym.data.room.entity.MembershipCard;

import java.util.ArrayList;
import java.util.List;

/**
 * Helper class for Operations of MembershipCard
 */
public class MembershipCardHelper {
    /**
     * Throwing here stops reflection from building an instance.
     */
    private MembershipCardHelper() {
        throw new IllegalStateException("MembershipCardHelper Utility class");
    }

    /**
     * Method to get the MembershipCard object
     *
     * @param gymId                current gym id
     * @param membershipCardNumber member ship card number
     * @param membershipCardName   member ship card name
     * @return MembershipCard object
     */
    public static MembershipCard getMembershipCard(String gymId, String membershipCardNumber, String membershipCardName) {
        MembershipCard membershipCard = new MembershipCard();
        membershipCard.setGymId(gymId);
        membershipCard.setMembershipCardNumber(membershipCardNumber);
        membershipCard.setMembershipCardName(membershipCardName);
        // The unique id is the card number, plus "_" and the gym id when there is one; e.g. card
        // "123" at gym "45" gives "123_45", and with no gym just "123". A null gym id throws here.
        String uniqueId = membershipCard.getGymId().isEmpty() ?
                membershipCard.getMembershipCardNumber() : membershipCard.getMembershipCardNumber() + "_" + membershipCard.getGymId();
        membershipCard.setUniqueId(uniqueId);
        return membershipCard;
    }

    /**
     * This method will return List of MemberShipCard by converting realm object to room entity object
     *
     * This method will be used to get member ship card list from realm DB to Room DB
     *
     * @param realmCardList list of member ship card
     * @return list of member ship card
     */
    public static List<MembershipCard> getMembershipCardFromRealm(List<RealmMembershipCard> realmCardList) {
        List<MembershipCard> membershipCardList = new ArrayList<>();
        // Builds the same unique id as getMembershipCard so cards moved from Realm match ones
        // created directly.
        for (RealmMembershipCard realmMembershipCard : realmCardList) {
            MembershipCard membershipCard = new MembershipCard();
            membershipCard.setGymId(realmMembershipCard.getGymId());
            membershipCard.setMembershipCardNumber(realmMembershipCard.getMembershipCardNumber());
            membershipCard.setMembershipCardName(realmMembershipCard.getMembershipCardName());
            String uniqueId = membershipCard.getGymId().isEmpty() ?
                    membershipCard.getMembershipCardNumber() : membershipCard.getMembershipCardNumber() + "_" + membershipCard.getGymId();
            membershipCard.setUniqueId(uniqueId);
            membershipCardList.add(membershipCard);
        }
        return membershipCardList;
    }

}
