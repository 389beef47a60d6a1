/*
 * Serializable description of an intent as plain strings, an extras map and nested objects, with
 * Jackson omitting null fields. It nests itself through filterEquals and intentExtra and links to
 * a CreateChooser that holds another IntentDto, so serialization follows those references into a
 * tree.
 */
package com.telrenor.notification.client.dto.request;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class IntentDto implements Serializable {


    private String action;
    private String type;
    private String uriData;
    private String categoryList;
    private String flagList;
    /**
     * Values are untyped Objects, so their JSON form depends on how Jackson handles each value's
     * runtime type.
     */
    private Map<String, Object> extrasMap;
    private String packageName;
    private String className;
    private String componentPkg;
    private String componentClass;
    private String restrictPackageName;
    private CreateChooser createChooser;
    private IntentDto filterEquals;
    private String filterHashCode;
    private ActivityDto mainActivity;
    private ActivityDto makeRestartActivity;
    private SelectorActivityDto makeMainSelectorActivity;
    private IntentDto intentExtra;

}
