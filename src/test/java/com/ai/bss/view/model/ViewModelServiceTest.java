/*
 * Drives each ViewModelService operation against seeded spec rows, with inline callbacks playing
 * the part of a calling module's loading and saving. The find tests check how values are matched
 * to the spec's fields: by spec id for loaded rows and by mapped field for a loaded entity. The
 * generate and save tests check how submitted values become entity objects and how saved rows come
 * back as values. CharacteristicEntity has no getters, so its private fields are read by
 * reflection.
 */
package com.ai.bss.view.model;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.assertj.core.api.Assertions.tuple;
import static org.springframework.test.util.ReflectionTestUtils.getField;

import com.ai.abc.exception.BaseException;
import com.ai.abc.jpa.model.AbstractEntity;
import com.ai.bss.view.model.model.BusinessParams;
import com.ai.bss.view.model.model.CharValue;
import com.ai.bss.view.model.model.ViewModelRequest;
import com.ai.bss.view.model.model.ViewModelResponse;
import com.ai.bss.view.model.service.LoadCharacteristicValueCallback;
import com.ai.bss.view.model.service.LoadEntityCallback;
import com.ai.bss.view.model.service.SaveCharacteristicValueCallback;
import com.ai.bss.view.model.service.ViewModelService;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * The second script seeds the ENTITY_TEST and UNKNOWN_CLASS_TEST specs; setting this property
 * replaces the default data location, which is why data.sql is listed again.
 */
@SpringBootTest(properties = "spring.sql.init.data-locations=classpath:data.sql,classpath:view-model-service-test.sql")
class ViewModelServiceTest {

    /**
     * Typed to AbstractEntity so CharacteristicEntity and an anonymous entity can both pass
     * through the callbacks.
     */
    @Autowired
    ViewModelService<AbstractEntity> viewModelService;

    @Test
    void findViewModelHandsTheSpecWithItsIdToTheFillCallback() {
        BusinessParams filled = new BusinessParams();
        List<BusinessParams> given = new ArrayList<>();
        ViewModelResponse response = viewModelService.findViewModel(request("ENTITY_TEST", 7L, List.of()),
                (businessParams, aggregateId) -> {
                    given.add(businessParams);
                    return filled;
                });

        assertThat(given.get(0).getAggregateId()).isEqualTo(7L);
        // The callback gets the spec's two fields in spec order even though the request carried no
        // values.
        assertThat(given.get(0).getCharValues()).extracting(CharValue::getCode).containsExactly("CUST_NAME", "CUST_TYPE");
        // Checked by identity: whatever the fill callback returns becomes the response's business
        // params unchanged.
        assertThat(response.getBusinessParams()).isSameAs(filled);
    }

    @Test
    void findViewModelValuesTheFieldsWithTheLoadedRows() {
        // The rows come back out of spec order: spec id 2 before spec id 1.
        ViewModelResponse response = viewModelService.findViewModel("ENTITY_TEST", 7L, new LoadCharacteristicValueCallback() {
            @Override
            @SuppressWarnings("unchecked")
            public <C extends AbstractEntity> List<C> execute(Long aggregateId) {
                // The method's type variable is chosen by the caller, so the list is cast
                // unchecked.
                return (List<C>) List.of(new CharacteristicEntity(2L, "COMPANY"), new CharacteristicEntity(1L, "Ann"));
            }
        });

        assertThat(response.getBusinessParams().getAggregateId()).isEqualTo(7L);
        // Rows are matched to fields by chaSpecId, not by position, so CUST_NAME, spec id 1, gets
        // Ann although that row came second.
        assertThat(response.getBusinessParams().getCharValues()).extracting(CharValue::getCode, CharValue::getValue)
                .containsExactly(tuple("CUST_NAME", "Ann"), tuple("CUST_TYPE", "COMPANY"));
    }

    @Test
    void findViewModelFillsFromGivenCharacteristicsAndPassesOverObjectsWithoutTheFields() {
        // The anonymous entity in the middle has none of the characteristic fields, and the
        // service must skip it without failing.
        ViewModelResponse response = viewModelService.findViewModel("ENTITY_TEST",
                List.of(new CharacteristicEntity(2L, "COMPANY"), new AbstractEntity() { }, new CharacteristicEntity(1L, "Ann")));

        // Values again follow spec order, not list order.
        assertThat(response.getBusinessParams().getCharValues()).extracting(CharValue::getValue).containsExactly("Ann", "COMPANY");
    }

    @Test
    void generateEntitiesMapsEachValueToItsEntityOrFailsOnAnUnknownClass() {
        List<AbstractEntity> entities = viewModelService.generateEntities(
                request("ENTITY_TEST", null, List.of(charValue("CUST_NAME", "Ann"), charValue("CUST_TYPE", "COMPANY"))));

        // One entity per submitted value, each stamped with the request's spec code.
        assertThat(entities).hasSize(2).allMatch(CharacteristicEntity.class::isInstance)
                .allMatch(entity -> "ENTITY_TEST".equals(getField(entity, "specCode")));
        // CUST_NAME gets no spec value, so both value ids stay null; COMPANY is matched to one of
        // CUST_TYPE's spec values, and its id 21 and code CUST_TYPE_COMPANY are copied in.
        assertThat(entities).extracting(entity -> getField(entity, "value"), entity -> getField(entity, "chaSpecId"),
                entity -> getField(entity, "chaSpecCode"), entity -> getField(entity, "chaSpecValId"),
                entity -> getField(entity, "chaSpecValCode"))
                .containsExactly(tuple("Ann", 1L, "CUST_NAME", null, null),
                        tuple("COMPANY", 2L, "CUST_TYPE", 21L, "CUST_TYPE_COMPANY"));

        // A null value still yields an entity carrying its spec id, but no spec value is matched
        // for it.
        assertThat(viewModelService.generateEntities(request("ENTITY_TEST", null, List.of(charValue("CUST_TYPE", null)))))
                .extracting(entity -> getField(entity, "chaSpecId"), entity -> getField(entity, "chaSpecValId"))
                .containsExactly(tuple(2L, null));

        // When the spec's mapping names a class that can't be used, generateEntities throws
        // BaseException instead of skipping the value.
        assertThatThrownBy(() -> viewModelService.generateEntities(
                request("UNKNOWN_CLASS_TEST", null, List.of(charValue("CUST_NAME", "Ann")))))
                .isInstanceOf(BaseException.class);
    }

    @Test
    void saveViewModelAnswersWithTheEntitiesTheCallbackSaved() {
        List<Object> given = new ArrayList<>();
        ViewModelResponse response = viewModelService.saveViewModel(
                request("ENTITY_TEST", 7L, List.of(charValue("CUST_NAME", "Ann"))),
                new SaveCharacteristicValueCallback<>() {
                    @Override
                    public List<AbstractEntity> execute(Iterable<AbstractEntity> charValues) {
                        // Returning null here means the assertions below pass only if the service
                        // calls the overload that takes the aggregate id.
                        return null;
                    }

                    @Override
                    public List<AbstractEntity> execute(Long aggregateId, Iterable<AbstractEntity> charValues) {
                        // Records the id and then each entity handed over, so the list shows both
                        // the call and its payload.
                        given.add(aggregateId);
                        charValues.forEach(given::add);
                        return List.of(new CharacteristicEntity(1L, "Ann Saved"));
                    }
                });

        // One id plus one entity: the single submitted value became a single entity.
        assertThat(given).hasSize(2).first().isEqualTo(7L);
        assertThat(getField(given.get(1), "value")).isEqualTo("Ann");
        // The response is rebuilt from the saved rows, so CUST_NAME shows the saved value and
        // CUST_TYPE, with no saved row, comes back null.
        assertThat(response.getBusinessParams().getCharValues()).extracting(CharValue::getValue).containsExactly("Ann Saved", null);
    }

    @Test
    void findViewModeValuesTheFieldsMappedToTheEntityLoadedByItsId() {
        List<Long> given = new ArrayList<>();
        ViewModelResponse response = viewModelService.findViewMode("ENTITY_TEST", 7L, new LoadEntityCallback<AbstractEntity>() {
            @Override
            @SuppressWarnings("unchecked")
            public <E extends AbstractEntity> E execute(Long aggregateId) {
                given.add(aggregateId);
                return (E) new CharacteristicEntity(1L, "Ann");
            }
        });

        // The load callback is called once, with the id given to findViewMode.
        assertThat(given).containsExactly(7L);
        assertThat(response.getBusinessParams().getAggregateId()).isEqualTo(7L);
        assertThat(response.getBusinessParams().getSpecCode()).isEqualTo("ENTITY_TEST");
        // Both fields must read the entity's value field, the only field that holds Ann.
        assertThat(response.getBusinessParams().getCharValues()).extracting(CharValue::getValue).containsExactly("Ann", "Ann");
    }

    /**
     * Wraps the spec code, aggregate id and values in business params and leaves the system params
     * null.
     */
    private static ViewModelRequest request(String specCode, Long aggregateId, List<CharValue> charValues) {
        return new ViewModelRequest(null, new BusinessParams(specCode, aggregateId, 1, charValues));
    }

    private static CharValue charValue(String code, String value) {
        CharValue charValue = new CharValue();
        charValue.setCode(code);
        charValue.setValue(value);
        return charValue;
    }
}
