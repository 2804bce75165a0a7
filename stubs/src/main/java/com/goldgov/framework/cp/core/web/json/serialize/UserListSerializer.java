/* Stand-in for the cp framework's UserListSerializer; not the real library. */
package com.goldgov.framework.cp.core.web.json.serialize;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.goldgov.framework.cp.core.dto.UserDTO;

import java.io.IOException;

/**
 * Writes a user as the user's name.
 */
public class UserListSerializer extends JsonSerializer<UserDTO> {

    @Override
    public void serialize(UserDTO value, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        jsonGenerator.writeString(value.getUserName());
    }
}
