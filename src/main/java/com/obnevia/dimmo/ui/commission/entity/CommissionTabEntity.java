/*
 * Only forwards the title and both icon ids to TabEntity's constructor and adds no behaviour of
 * its own.
 */
package com.obnevia.dimmo.ui.commission.entity;

import com.obnevia.dimmo.ui.order.entity.TabEntity;

/**
 * One tab of the commission screen's CommonTabLayout, as the order screens' TabEntity.
 */
public class CommissionTabEntity extends TabEntity {

    public CommissionTabEntity(String title, int selectedIcon, int unselectedIcon) {
        super(title, selectedIcon, unselectedIcon);
    }
}
