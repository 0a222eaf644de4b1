package com.obnevia.dimmo.ui.mine.entity;

import com.obnevia.dimmo.ui.base.BaseEntity;

/**
 * Answer of adding an address.
 */
public class AddressCompileEntity extends BaseEntity {
}
