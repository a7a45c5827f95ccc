/*
 * Holds the back-side result of the driving_license OCR call. words_result wraps a single field,
 * 档案编号, whose own class holds one words string, read via getWords_result().get档案编号().getWords().
 */
package com.jalmelin.cuslib.ocr;

/**
 * Response of rest/2.0/ocr/v1/driving_license.
 */
public class OcrDrivingLicenseBackBean {
    private WordsResultDTO words_result;

    public WordsResultDTO getWords_result() {
        return words_result;
    }

    public void setWords_result(WordsResultDTO words_result) {
        this.words_result = words_result;
    }

    public static class WordsResultDTO {
        private u6863u6848u7f16u53f7DTO 档案编号;

        public u6863u6848u7f16u53f7DTO get档案编号() {
            return 档案编号;
        }

        public void set档案编号(u6863u6848u7f16u53f7DTO 档案编号) {
            this.档案编号 = 档案编号;
        }

        /**
         * The front-side bean for the same endpoint declares its own, different set of fields and
         * wrapper types, so this class is not interchangeable with any of them.
         */
        public static class u6863u6848u7f16u53f7DTO {
            private String words;

            public String getWords() {
                return words;
            }

            public void setWords(String words) {
                this.words = words;
            }
        }
    }
}
