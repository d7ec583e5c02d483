package com.ss.android.ugc.core.model.user;

/**
 * The account a user has bound on another platform.
 */
public class SocialBindInfo {
}
