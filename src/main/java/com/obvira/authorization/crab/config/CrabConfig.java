/*
 * Declares the crab module's business configuration as one shared instance: business code crab,
 * dynamic fields enabled, link and value objects disabled, and a fixed status dictionary with
 * codes 1 and 2.
 */
package com.obvira.authorization.crab.config;

import com.goldgov.framework.cp.core.config.BizConfig;
import com.goldgov.framework.cp.core.dto.OptionItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CrabConfig implements BizConfig<CrabConfig> {

	/**
	 * The single instance; the private constructor keeps any other from being made.
	 */
	public final static BizConfig INSTANCE = new CrabConfig();

	private CrabConfig() {}
	
    public String bizCode() {
        return "crab";
    }
    
    @Override
	public boolean containsDynamicFields() {
		return true;
	}

	public boolean containsLinkObject() {
		return false;
	}

	public boolean containsValueObject() {
		return false;
	}
	
	@Override
    public Map<String, List<OptionItem>> fixDictItems() {
        // A new map is built on each call, so callers can change it freely.
        Map<String, List<OptionItem>> map = new HashMap<>();
        
		List<OptionItem> statusOptionItems = new ArrayList<>();
		statusOptionItems.add(new OptionItem("1", "生效"));
		statusOptionItems.add(new OptionItem("2", "失效"));
		map.put("status", statusOptionItems);
        
        return map;
    }

}
