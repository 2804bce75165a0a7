/* Stand-in for the kduck framework's web error handling; not the real library. */
package com.goldgov.kduck.web.json;

import java.util.stream.Collectors;

import javax.validation.ConstraintViolation;
import javax.validation.ConstraintViolationException;

import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.bind.annotation.RestControllerAdvice;

/**
 * A violated constraint on a controller parameter answers HTTP 400 in the JSON envelope.
 */
@RestControllerAdvice
public class ConstraintViolationAdvice {

    @ExceptionHandler(ConstraintViolationException.class)
    @ResponseStatus(HttpStatus.BAD_REQUEST)
    public JsonObject constraintViolation(ConstraintViolationException e) {
        String message = e.getConstraintViolations().stream()
            .map(ConstraintViolation::getMessage).collect(Collectors.joining("; "));
        return new JsonObject(HttpStatus.BAD_REQUEST.value(), message, null);
    }
}
