/*
 * A single recursive type serves every level of the region tree, so walking get_child() from the
 * root reaches provinces, then cities, then districts; a node read without _child returns null.
 */
package com.obnevia.dimmo.ui.mine.entity;

import java.util.List;

/**
 * One node of assets/region.json: the root, a province, a city or a district.
 */
public class RegionEntity {

    private int id;
    private String name;
    private List<RegionEntity> _child;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<RegionEntity> get_child() {
        return _child;
    }
}
