/*
 * Declares the crab–CP link's business configuration as one shared instance: business code crabCp,
 * with dynamic fields, link objects and value objects all disabled and no fixed dictionary items.
 */
package com.obvira.authorization.crab.config;

import com.goldgov.framework.cp.core.config.BizConfig;
import com.goldgov.framework.cp.core.dto.OptionItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CrabCpConfig implements BizConfig<CrabCpConfig> {

	public final static BizConfig INSTANCE = new CrabCpConfig();

	private CrabCpConfig() {}
	
    public String bizCode() {
        return "crabCp";
    }
    
    @Override
	public boolean containsDynamicFields() {
		return false;
	}

	public boolean containsLinkObject() {
		return false;
	}

	public boolean containsValueObject() {
		return false;
	}
	
	@Override
    public Map<String, List<OptionItem>> fixDictItems() {
        // A new empty map on each call: this link has no fixed dictionary items.
        Map<String, List<OptionItem>> map = new HashMap<>();
        
        return map;
    }

}
