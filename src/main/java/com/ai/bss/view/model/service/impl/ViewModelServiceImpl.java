/*
 * Builds view-model responses from a spec looked up by code, turning each characteristic use of
 * the spec into a CharValue that carries display, validation, mapping and choice data, ordered by
 * sequence. Every read path starts from generateBusinessParams and then fills values in one of
 * three ways: through a callback, from characteristic objects whose chaSpecId and value fields are
 * read by reflection, or from one entity's mapped field. The save path goes the other way: it
 * turns request values into entity instances by reflection, hands them to a save callback with the
 * aggregate id, and rebuilds the response from the entities the callback returns. Responses built
 * by generateViewModelResponse here all carry code "0" and message "OK".
 */
package com.ai.bss.view.model.service.impl;

import com.ai.abc.exception.BaseException;
import com.ai.abc.jpa.model.AbstractEntity;
import com.ai.bss.characteristic.spec.model.CharacteristicSpec;
import com.ai.bss.characteristic.spec.model.CharacteristicSpecValue;
import com.ai.bss.characteristic.spec.service.CharacteristicSpecService;
import com.ai.bss.view.model.model.BusinessParams;
import com.ai.bss.view.model.model.CharValue;
import com.ai.bss.view.model.model.Choice;
import com.ai.bss.view.model.model.ResponseInfo;
import com.ai.bss.view.model.model.SystemParams;
import com.ai.bss.view.model.model.ViewModelRequest;
import com.ai.bss.view.model.model.ViewModelResponse;
import com.ai.bss.view.model.service.FillCharacteristicValueCallback;
import com.ai.bss.view.model.service.LoadCharacteristicValueCallback;
import com.ai.bss.view.model.service.LoadEntityCallback;
import com.ai.bss.view.model.service.SaveCharacteristicValueCallback;
import com.ai.bss.view.model.service.ViewModelService;
import com.ai.bss.view.model.spec.model.ViewModelSpec;
import com.ai.bss.view.model.spec.model.ViewModelSpecCharacteristicUse;
import com.ai.bss.view.model.spec.service.ViewModelSpecCharacteristicUseService;
import com.ai.bss.view.model.spec.service.ViewModelSpecService;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ViewModelServiceImpl<T extends AbstractEntity> implements ViewModelService<T>{

	private static final Logger log = LoggerFactory.getLogger(ViewModelServiceImpl.class);
	/**
	 * Field names read by reflection from characteristic objects; getDeclaredField only sees
	 * fields declared on the object's own class, so inherited fields of these names are not found.
	 */
	private static final String CHAR_SPEC_ID = "chaSpecId";
	private static final String CHAR_VALUE = "value";
	
	@Autowired
	ViewModelSpecService viewModelSpecService;
	
	@Autowired
	ViewModelSpecCharacteristicUseService viewModelSpecCharacteristicUseService;
	
	@Autowired
	CharacteristicSpecService characteristicSpecService;
	
	private Map<String,ViewModelSpecCharacteristicUse> characteristicUseMap = new HashMap<>();
	
	@Override
	public ViewModelResponse saveViewModel(ViewModelRequest viewModelRequest) {
	    return null;
	}
	
	/**
	 * Order matters: generateEntities checks every request code against the spec and can throw
	 * BaseException before the callback runs. The response is then built from the list the
	 * callback returns, not from the list passed in.
	 */
	@Override
	public ViewModelResponse saveViewModel(ViewModelRequest viewModelRequest, SaveCharacteristicValueCallback<T> saveCallback) {
		// Generate view model entity list
		List<T> entities = generateEntities(viewModelRequest);
		
		// Save the entity list callback
		entities = saveCallback.execute(viewModelRequest.getBusinessParams().getAggregateId(), entities);
		
		// Construct view model response with view model specification and persistented entities
		return findViewModel(viewModelRequest.getBusinessParams().getSpecCode(), entities);
	}
	
	@Override
	public ViewModelResponse findViewModelSpec(ViewModelRequest viewModelRequest) {
		return findViewModelSpec(viewModelRequest.getBusinessParams().getSpecCode());
	}
	
	/**
	 * No values are loaded here, so each CharValue keeps the spec's default value and its
	 * default-selected choices.
	 */
	@Override
	public ViewModelResponse findViewModelSpec(String vmSpecCode) {
		// Generate business parameter
		BusinessParams businessParams = generateBusinessParams(vmSpecCode);
		
		// Generate view model response
		return generateViewModelResponse(businessParams,"0","OK");
	}

	@Override
	public ViewModelResponse findViewModel(ViewModelRequest viewModelRequest, FillCharacteristicValueCallback fillCallback) {
		return findViewModel(
				viewModelRequest.getBusinessParams().getSpecCode(), 
				viewModelRequest.getBusinessParams().getAggregateId(), 
				fillCallback);
	}
	
	/**
	 * The aggregate id is set before the callback runs, so the callback can read it. The response
	 * uses whatever BusinessParams object the callback returns.
	 */
	@Override
	public ViewModelResponse findViewModel(String vmSpecCode, Long aggregateId, FillCharacteristicValueCallback fillCallback) {
		// Generate business parameter
		BusinessParams businessParams = generateBusinessParams(vmSpecCode);
		businessParams.setAggregateId(aggregateId);
		
		// Fill characteristic value callback
		businessParams = fillCallback.execute(businessParams, aggregateId);
		
		// Generate view module response
		return generateViewModelResponse(businessParams,"0","OK");
	}

	@Override
	public <C extends AbstractEntity> ViewModelResponse findViewModel(ViewModelRequest viewModelRequest, LoadCharacteristicValueCallback loadCallback) {
		return findViewModel(
				viewModelRequest.getBusinessParams().getSpecCode(), 
				viewModelRequest.getBusinessParams().getAggregateId(), 
				loadCallback);
	}
	
	/**
	 * Builds a new CharValue list with one entry per loaded characteristic rather than per spec
	 * entry. Spec entries with no loaded characteristic are dropped, two loaded characteristics
	 * with the same spec id give two entries, and a characteristic whose id is not in the spec, or
	 * cannot be read, gets a blank CharValue.
	 */
	@Override
	public <C extends AbstractEntity> ViewModelResponse findViewModel(String vmSpecCode, Long aggregateId, LoadCharacteristicValueCallback loadCallback) {
		// Generate business parameter
		BusinessParams businessParams = generateBusinessParams(vmSpecCode);
		businessParams.setAggregateId(aggregateId);
		
		// Load characteristic value callback
		// From model spec, parse characteristic value, mapping characteristic value and callback entity relate field, most same with model spec
		List<C> characteristics = loadCallback.execute(aggregateId);
		List<CharValue> charValues = new ArrayList<>();
		for(Object characteristic : characteristics) {
			Long charSpecId = getCharSpecId(characteristic);
			String value = getCharValue(characteristic);
			
			// Find characteristic value
			Optional<CharValue> optionalCharValue = businessParams.getCharValues().stream().filter(
					charValueItem -> charValueItem.getCharSpecId().equals(charSpecId)).findFirst();
			// The copy gives each loaded characteristic its own CharValue, so two characteristics
			// matching the same spec entry do not overwrite each other's value.
			CharValue charValue = new CharValue(optionalCharValue.orElse(new CharValue()));
			
			charValue.setValue(value);
			charValues.add(charValue);
		}
		// Sort
		charValues.sort(Comparator.comparing(CharValue::getSequence));
		businessParams.setCharValues(charValues);
		
		// Generate view module response
		return generateViewModelResponse(businessParams,"0","OK");
	}

	/**
	 * Fills only those CharValues whose mapping object name equals the entity's fully qualified
	 * runtime class name, so a subclass or proxy instance matches none of them. A null entity
	 * leaves every value at its spec default.
	 */
	@Override
	public ViewModelResponse findViewMode(String vmSpecCode, Long aggregateId, LoadEntityCallback loadEntityCallback) {
			// Generate business parameter
			BusinessParams businessParams = generateBusinessParams(vmSpecCode);
			businessParams.setAggregateId(aggregateId);
			
			AbstractEntity entity = loadEntityCallback.execute(aggregateId);
			
			// Fill each characteristic value mapped to the loaded entity's class from its mapped field
			for (CharValue charValue : businessParams.getCharValues()) {
				if (entity != null && entity.getClass().getName().equals(charValue.getMappingObjectName())) {
					try {
						Field field = entity.getClass().getDeclaredField(charValue.getMappingFieldName());
						field.setAccessible(true);
						// The cast requires a String field. A non-String field, a missing field or
						// any other reflection failure is printed, and the default value stays.
						charValue.setValue((String) field.get(entity));
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
			
			// Generate view module response
			return generateViewModelResponse(businessParams,"0","OK");
		}

	/**
	 * Unlike the load-callback variant, this keeps the spec's list and order and only overwrites
	 * values. An object whose id matches no spec entry is ignored, and for a repeated id the last
	 * object in iteration order wins.
	 */
	@Override
	public ViewModelResponse findViewModel(String vmSpecCode, Iterable<T> objectCharValues) {
		// Generate business parameter
		BusinessParams businessParams = generateBusinessParams(vmSpecCode);
		
		// Fill characteristic value
		for(Object objectCharValue : objectCharValues) {
			try {
	            // Get the chaSpecId field
				Field charSpecIdField = objectCharValue.getClass().getDeclaredField(CHAR_SPEC_ID);
				charSpecIdField.setAccessible(true);
				
				// Get the value field
				Field charValueField = objectCharValue.getClass().getDeclaredField(CHAR_VALUE);
				charValueField.setAccessible(true);
				
				// Get the value of the field
				Long charSpecId = (Long) charSpecIdField.get(objectCharValue);
				String value = (String) charValueField.get(objectCharValue);
				
				// Set the value field to characteristics value list
				businessParams.getCharValues().forEach(charValueItem -> {
					if (charValueItem.getCharSpecId().equals(charSpecId)) {
						charValueItem.setValue(value);
					}
				});
		    } catch (Exception e) {
		    	e.printStackTrace();
		    }
		}
		
		// Generate view module response
		return generateViewModelResponse(businessParams,"0","OK");
	}

	/**
	 * Sorts the spec's characteristic uses in place by sequence before building, so the resulting
	 * CharValue list follows sequence order. The sort changes the list held by the returned spec
	 * object.
	 */
	@Override
	public BusinessParams generateBusinessParams(String vmSpecCode) {
		// Obtain viewModelSpec by specCode
		ViewModelSpec viewModelSpec = viewModelSpecService.findViewModelSpec(vmSpecCode);
		viewModelSpec.getViewModelSpecCharacteristicUses().sort(Comparator.comparing(ViewModelSpecCharacteristicUse::getSequence));
		
		// Generate business parameters
		List<CharValue> charValues = generateCharValues(viewModelSpec);
		return new BusinessParams(vmSpecCode, viewModelSpec.getViewColumns(), charValues);
	}

	/**
	 * Creates one entity per request CharValue, matched to the spec by code rather than by id. The
	 * class and field to write come from the spec, so the request cannot choose them. For example,
	 * request codes A and B both mapped to class X give two X instances, each with one value field
	 * set. The first failure aborts the whole list.
	 */
	@Override
	public List<T> generateEntities(ViewModelRequest viewModelRequest) {
		// Get the business parameters defined by the view model spec
		BusinessParams originalBusinessParams = generateBusinessParams(
				viewModelRequest.getBusinessParams().getSpecCode());
		List<T> entities = new ArrayList<>();
		
		// Generate entity instance and set field values
		for (CharValue charValue : viewModelRequest.getBusinessParams().getCharValues()) {
			// Get entity relate class
			CharValue originalCharValue = getOriginalCharValue(originalBusinessParams, charValue.getCode());
			// A request code that is not in the spec leaves originalCharValue null
			if (originalCharValue == null) {
				throw new BaseException("Characteristic code not in the view model spec: " + charValue.getCode());
			}
			String entityClassName = originalCharValue.getMappingObjectName();
			
			try {
				// Get the entity class through reflection
				Class<?> entityClazz = Class.forName(entityClassName);
				
				// Create an instance of the entity class
				@SuppressWarnings("unchecked")
				T entity = (T) entityClazz.newInstance();
				
				// Set the mapped field of the entity instance with the value of the current CharValue's 'value' field
				setChaValueFieldValue(entity, originalCharValue.getMappingFieldName(), charValue.getValue());
				// Each entity class must itself declare specCode, chaSpecId and chaSpecCode fields
				// of compatible types. Otherwise the reflection error becomes a BaseException with
				// an empty message.
				setSpecCodeFieldValue(entity, viewModelRequest.getBusinessParams().getSpecCode());
				setChaSpecIdFieldValue(entity, originalCharValue);
				setChaSpecCodeFieldValue(entity, originalCharValue);
				// When the characteristic has choices, a null request value matches none of them.
				setChaSpecValIdAndCodeFieldValue(entity, originalCharValue, charValue.getValue());
				
				// Add the entity instance to the list
				entities.add(entity);
			} catch (Exception e) {
				e.printStackTrace();
				throw new BaseException("");
			}
		}
		// Return the list of entity instances
		return entities;
	}
	
	/**
	 * Keeps the order of the uses, which generateBusinessParams has already sorted.
	 */
	private List<CharValue> generateCharValues(ViewModelSpec viewModelSpec) {
		List<CharValue> charValues = new ArrayList<>();
		
		for (ViewModelSpecCharacteristicUse viewModelSpecCharacteristicUse : viewModelSpec.getViewModelSpecCharacteristicUses()) {
			// Put into charValues
			charValues.add(generateCharValue(viewModelSpecCharacteristicUse));
		}
		return charValues;
	}
	
	@SuppressWarnings("unused")
	private String generateCharacteristicUseMapKey(String vmSpecCode, Long charSpecId) {
		return StringUtils.join(new String[] {vmSpecCode, charSpecId.toString()});
	}
	
	/**
	 * Combines the shared characteristic spec (id, code, operation mode, derivation formula used
	 * as the regex, customization flag, allowed values) with this view's use of it (default value,
	 * label, cardinality, mapping, columns, sequence).
	 */
	private CharValue generateCharValue(ViewModelSpecCharacteristicUse viewModelSpecCharacteristicUse) {
		
		CharacteristicSpec characteristicSpec = characteristicSpecService.acquireCharacteristicSpec(
				viewModelSpecCharacteristicUse.getCharSpecId());
		CharValue charValue = new CharValue();
		
		charValue.setCharSpecId(characteristicSpec.getCharSpecId());
		charValue.setCode(characteristicSpec.getCharSpecCode());
		charValue.setValue(viewModelSpecCharacteristicUse.getDefaultValue());
		charValue.setDisp(viewModelSpecCharacteristicUse.getDescription());
		charValue.setOperMode(characteristicSpec.getOperationMode());
		// Require : true or false
		charValue.setRequire(viewModelSpecCharacteristicUse.getMinCardinality() > 0);
		charValue.setRegex(characteristicSpec.getDerivationFormula());
		charValue.setMappingObjectName(viewModelSpecCharacteristicUse.getMappingObjectName());
		charValue.setMappingFieldName(viewModelSpecCharacteristicUse.getMappingFieldName());
		charValue.setMinCardinality(viewModelSpecCharacteristicUse.getMinCardinality());
		charValue.setMaxCardinality(viewModelSpecCharacteristicUse.getMaxCardinality());
		// An isCustomized value of 0 makes the field read-only; any other value leaves it
		// editable.
		charValue.setReadOnly(characteristicSpec.getIsCustomized() == 0);
		charValue.setCols(viewModelSpecCharacteristicUse.getCharSpecColumns());
		charValue.getChoices().addAll(generateChoices(characteristicSpec));
		charValue.setSequence(viewModelSpecCharacteristicUse.getSequence());
		
		return charValue;
	}
	
	/**
	 * Creates one Choice per allowed value and marks it selected when isDefault is greater than 0.
	 * The choices are sorted by sequence, independently of the characteristic's own sequence.
	 */
	private List<Choice> generateChoices(CharacteristicSpec characteristicSpec) {
		List<Choice> choices = new ArrayList<>();
		
		for (CharacteristicSpecValue characteristicSpecValue : characteristicSpec.getCharacteristicSpecValues()) {
			Choice choice = new Choice();
			choice.setSelected(characteristicSpecValue.getIsDefault() > 0);
			choice.setValue(characteristicSpecValue.getValue());
			choice.setLabel(characteristicSpecValue.getDisplayValue());
			choice.setSequence(characteristicSpecValue.getSequence());
			choice.setChaSpecValId(characteristicSpecValue.getCharSpecValueId());
            choice.setChaSpecValCode(characteristicSpecValue.getCode());
			choices.add(choice);
		}
		choices.sort(Comparator.comparing(Choice::getSequence));
		
		return choices;
	}
	
	private ViewModelResponse generateViewModelResponse(BusinessParams businessParams, String responseCode, String responseMsg) {
		ResponseInfo responseInfo = new ResponseInfo(responseCode,responseMsg);
		SystemParams systemParams = new SystemParams(responseInfo);
		return new ViewModelResponse(systemParams, businessParams);
	}
	
	/**
	 * The value is stored as a String, so the mapped field must accept a String; otherwise
	 * field.set throws and generateEntities reports a BaseException.
	 */
	private void setChaValueFieldValue(Object entity, String fieldName, String value) throws NoSuchFieldException, IllegalAccessException {
		Field field = entity.getClass().getDeclaredField(fieldName);
		setFieldValue(entity, field, value);
	}
	
	private void setSpecCodeFieldValue(Object entity, String specCode) throws NoSuchFieldException, IllegalAccessException {
		Field field = entity.getClass().getDeclaredField("specCode");
		setFieldValue(entity, field, specCode);
	}
	
	private void setChaSpecIdFieldValue(Object entity, CharValue originalCharValue) throws NoSuchFieldException, IllegalAccessException {
		Field field = entity.getClass().getDeclaredField("chaSpecId");
		setFieldValue(entity, field, originalCharValue.getCharSpecId());
	}

	private void setChaSpecCodeFieldValue(Object entity, CharValue originalCharValue) throws NoSuchFieldException, IllegalAccessException {
		Field field = entity.getClass().getDeclaredField("chaSpecCode");
		setFieldValue(entity, field, originalCharValue.getCode());
	}
	
	/**
	 * With no choices, the entity does not need chaSpecValId or chaSpecValCode fields. With
	 * choices, those fields are only looked up when a choice matches, and every matching choice
	 * writes them, so with duplicate choice values the last one in sequence order wins.
	 * StringUtils.equals treats two nulls as equal.
	 */
	private void setChaSpecValIdAndCodeFieldValue(Object entity, CharValue originalCharValue, String value) throws NoSuchFieldException, IllegalAccessException {
		if (originalCharValue.getChoices().size() == 0) {
			return;
		}
		
		for (Choice choice : originalCharValue.getChoices()) {
			if(StringUtils.equals(value, choice.getValue())) {
				// Set chaSpecValId
				Field chaSpecValIdField = entity.getClass().getDeclaredField("chaSpecValId");
				setFieldValue(entity, chaSpecValIdField, choice.getChaSpecValId());
				
				// Set chaSpecValCode
				Field chaSpecValCodeField = entity.getClass().getDeclaredField("chaSpecValCode");
				setFieldValue(entity, chaSpecValCodeField, choice.getChaSpecValCode());
			}
		}
	}
	
	/**
	 * setAccessible lets private fields be written. field.set still checks that the value's type
	 * fits the field.
	 */
	private void setFieldValue(Object entity, Field field, Object value) throws IllegalAccessException {
		field.setAccessible(true);
		field.set(entity, value);
	}
	
	/**
	 * Linear scan that returns the first CharValue whose code matches, or null when there is none;
	 * generateEntities turns that null into a BaseException.
	 */
	private CharValue getOriginalCharValue(BusinessParams businessParams, String charSpecCode) {
		for (CharValue charValue : businessParams.getCharValues()) {
			if (charValue.getCode().equals(charSpecCode)) {
				return charValue;
			}
		}
		return null;
    }
	
	/**
	 * Returns null on any reflection failure. In the load-callback path a null id then matches no
	 * spec entry. The cast accepts a Long field, or a long field, which Field.get boxes.
	 */
	private Long getCharSpecId(Object characteristic) {
		 try {
	        // Get the chaSpecId field
			Field charSpecIdField = characteristic.getClass().getDeclaredField(CHAR_SPEC_ID);
			charSpecIdField.setAccessible(true);
			
			// Get the value of the field
			return (Long) charSpecIdField.get(characteristic);
	    } catch (Exception e) {
	    	e.printStackTrace();
	    	return null;
	    }
	}
	
	/**
	 * Returns null on any reflection failure, so the copied CharValue ends up with a null value
	 * instead of the call failing.
	 */
	private String getCharValue(Object characteristic) {
		 try {
			// Get the value field
			Field charValueField = characteristic.getClass().getDeclaredField(CHAR_VALUE);
			charValueField.setAccessible(true);
			
			// Get the value of the field
			return (String) charValueField.get(characteristic);
	    } catch (Exception e) {
	    	e.printStackTrace();
	    	return null;
	    }
	}
}
