/*
 * Declares membership card operations scoped by gym id: listing, counting, an existence check on a
 * card number, deleting one card, and saving one card or a list.
 */
package com.syterel.com.android.migym.data.room.dao;

import com.syterel.com.android.migym.data.room.entity.MembershipCard;

import java.util.List;

public interface MembershipCardDao {
    List<MembershipCard> getAllMembershipCards(String gymId);

    void saveMemberShipCardList(List<MembershipCard> membershipCardList);

    long getMembershipCardCount(String gymId);

    boolean isMembershipCardAlreadyExist(String membershipCardNumber, String gym_id);

    void deleteMembershipCard(String gymId,String membershipCardNumber);

    void saveMemberCard(MembershipCard membershipCard);
}
