package com.applovin.mediation;

/**
 * Stand-in for MaxReward (AppLovin MAX SDK, not served): a reward; the stand-in never grants one.
 */
public interface MaxReward {
}
