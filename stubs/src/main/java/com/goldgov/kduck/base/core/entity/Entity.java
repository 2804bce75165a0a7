/* Stand-in for the kduck framework's Entity base class; not the real library. */
package com.goldgov.kduck.base.core.entity;

import com.goldgov.framework.cp.core.dto.UserDTO;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * The audit part of every entity: who created and last modified the row, and when.
 */
@Getter
public abstract class Entity<E> {

    private String createUserId;

    private String createUserName;

    private Date createTime;

    private String lastModifyUserId;

    private String lastModifyUserName;

    private Date lastModifyTime;

    public void create(UserDTO creator) {
        createUserId = creator.getUserId();
        createUserName = creator.getUserName();
        createTime = new Date();
    }

    public void modify(UserDTO modifier) {
        lastModifyUserId = modifier.getUserId();
        lastModifyUserName = modifier.getUserName();
        lastModifyTime = new Date();
    }

    /** The creator, or null when none is stamped. */
    public Creator getCreator() {
        return createUserId == null ? null : new Creator(createUserId, createUserName);
    }

    /** The last modifier, or null when none is stamped. */
    public Modifier getModifier() {
        return lastModifyUserId == null ? null : new Modifier(lastModifyUserId, lastModifyUserName);
    }

    @Getter
    @AllArgsConstructor
    public static class Creator {

        private final String createUserId;

        private final String createUserName;
    }

    @Getter
    @AllArgsConstructor
    public static class Modifier {

        private final String modifyUserId;

        private final String modifyUserName;
    }
}
