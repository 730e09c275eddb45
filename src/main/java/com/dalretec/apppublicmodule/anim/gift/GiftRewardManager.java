/*
 * Keeps process-wide GiftReward entries in one shared instance. addReward appends, getReward finds
 * the first entry matching a user and gift id, and removeReward drops a given entry. Every method
 * is synchronized on the instance, so calls from different threads do not interleave.
 */
package com.dalretec.apppublicmodule.anim.gift;

import com.dalretec.modellib.data.model.gift.GiftReward;

import java.util.ArrayList;
import java.util.List;

/**
 * Pending gift rewards, each taken once by the gift shop.
 */
public class GiftRewardManager {
    private static final GiftRewardManager instance = new GiftRewardManager();
    private final List<GiftReward> rewards = new ArrayList<>();

    public static GiftRewardManager getInstance() {
        return instance;
    }

    public synchronized void addReward(GiftReward reward) {
        rewards.add(reward);
    }

    /**
     * Scans in insertion order and returns the first match, or null if there is none. Stored
     * rewards need a non-null userId and giftId, because equals is called on them.
     */
    public synchronized GiftReward getReward(String userId, String giftId) {
        for (GiftReward reward : rewards) {
            if (reward.userId.equals(userId) && reward.giftId.equals(giftId)) return reward;
        }
        return null;
    }

    /**
     * getReward does not remove anything, so a taken reward stays listed until this is called.
     */
    public synchronized void removeReward(GiftReward reward) {
        rewards.remove(reward);
    }
}
