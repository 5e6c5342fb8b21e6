/*
 * Stand-in for MaxReward (AppLovin MAX SDK, not served): a reward; the stand-in never grants one.
 */
package com.applovin.mediation;

public interface MaxReward {
}
