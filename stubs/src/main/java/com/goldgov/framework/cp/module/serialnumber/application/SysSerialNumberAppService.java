/* Stand-in for the cp framework's serial number module; not the real library. Its sequences live in memory. */
package com.goldgov.framework.cp.module.serialnumber.application;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.springframework.stereotype.Service;

@Service
public class SysSerialNumberAppService {

    private final Map<String, AtomicLong> sequences = new ConcurrentHashMap<>();

    /** The next number of that model code's sequence: 1, 2, 3 … as text. */
    public String generateSerialNumberByModelCode(String modelCode) {
        return String.valueOf(sequences.computeIfAbsent(modelCode, code -> new AtomicLong()).incrementAndGet());
    }
}
