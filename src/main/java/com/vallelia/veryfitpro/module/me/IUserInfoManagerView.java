package com.vallelia.veryfitpro.module.me;

/**
 * The profile screen: the user as read, and the results of saving it and of the avatar upload.
 */
public interface IUserInfoManagerView extends IGetUserInfoView, IUpdateUserInfoView {
}
